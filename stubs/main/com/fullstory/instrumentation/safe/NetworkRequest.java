// Stand-in for com.fullstory.instrumentation.safe.NetworkRequest (FullStory Android SDK internals),
// for init/StartupCheckCall.java: one HTTP POST of the bytes; failures come back in the response.
package com.fullstory.instrumentation.safe;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NetworkRequest {
    private NetworkRequest() {
    }

    public static NetworkResponse send(byte[] body, String url, String contentType) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) read.write(buffer, 0, n);
            }
            return new NetworkResponse(code, read.toByteArray(), null);
        } catch (Exception e) {
            return new NetworkResponse(-1, null, e);
        }
    }
}
