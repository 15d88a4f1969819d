/*
 * Crops a bitmap to a circle by painting it through a shader onto a new bitmap of the same size.
 * The circle is centered and sized to the shorter side, so non-square input keeps its full
 * dimensions with transparent margins.
 */
package com.lanvito.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

/** Contain all function for images */

class ImageUtils {

    companion object {

        /** make bitmap image from square to circle */
        fun convertToCircleImage(imageBitmap: Bitmap): Bitmap {
            val w = imageBitmap.width
            val h = imageBitmap.height

            val diameter = if (w < h) w else h
            // ARGB_8888 carries alpha, so pixels outside the circle stay fully transparent.
            val output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

            val shader = BitmapShader(imageBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.setShader(shader)

            val canvas = Canvas(output)
            // For a 200 by 100 bitmap, the diameter is 100 and the circle is centered at (100,
            // 50); the shader maps source pixels one to one, so the circle shows the middle of the
            // image.
            canvas.drawCircle(w / 2.0f, h / 2.0f, diameter / 2.0f, paint)

            return output
        }

    }
}
