// Stand-in for the wearable itself (the BLE device the app pairs with), on the host side through
// Robolectric's Bluetooth shadows. It advertises its manufacturer data (id 1953, the layout
// com.lanvito.ble.ManufacturersData reads) to the active scans, accepts a GATT connection with the
// block transfer service of com.lanvito.ble.ApolloIdentifiers, reassembles each request block
// (4-byte little-endian size on outputSize, then the bytes on outputBuffer), answers it from its own
// state with the reply Envelope echoing ClientData (size on inputSize, then chunks of at most 20
// bytes on inputBuffer), and sends signals for what happens on the device itself.
package com.lanvito.wearable;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvito.ble.ApolloIdentifiers;
import com.lanvito.ble.ManufacturersData;
import com.lanvito.protobuf.EnvelopeProtoc.Envelope;
import com.lanvito.protobuf.EventsProtoc.Event;
import com.lanvito.protobuf.EventsProtoc.EventHistoryEnd;
import com.lanvito.protobuf.EventsProtoc.IntensityAdjusted;
import com.lanvito.protobuf.EventsProtoc.PlayStarted;
import com.lanvito.protobuf.EventsProtoc.PlayStopped;
import com.lanvito.protobuf.EventsProtoc.Signal;
import com.lanvito.protobuf.EventsProtoc.Trigger;
import com.lanvito.protobuf.NowPlayingProtoc.CurrentWave;
import com.lanvito.protobuf.NowPlayingProtoc.Duration;
import com.lanvito.protobuf.NowPlayingProtoc.IntensityState;
import com.lanvito.protobuf.NowPlayingProtoc.PlayState;
import com.lanvito.protobuf.NowPlayingProtoc.PlayerState;
import com.lanvito.protobuf.SensorDataProtoc.PeriodUnit;
import com.lanvito.protobuf.SensorDataProtoc.SampleSetEnd;
import com.lanvito.protobuf.SensorDataProtoc.SampleSetStart;
import com.lanvito.protobuf.SensorDataProtoc.SensorDataEnd;
import com.lanvito.protobuf.SensorDataProtoc.SensorSample;
import com.lanvito.protobuf.SimpleProtoc.Ack;
import com.lanvito.protobuf.SimpleProtoc.Availability;
import com.lanvito.protobuf.SimpleProtoc.Battery;
import com.lanvito.protobuf.SimpleProtoc.ChargingState;
import com.lanvito.protobuf.SimpleProtoc.SetEpoch;
import com.lanvito.protobuf.SimpleProtoc.Version;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * One wearable. {@link #install()} puts it in range of the phone; tests drive it through the
 * setters (its state before a connect), the device actions ({@link #pressPlay()} and the like) and
 * the radio ({@link #dropLink()}, {@link #stopAdvertising()}). All of it runs on the main looper.
 */
public final class Wearable {
  private static final int MANUFACTURER_ID = 1953;
  public static final String ADDRESS = "C0:FF:EE:19:53:01";
  private static final int MODEL = 1;
  private static final int BONDED = 0x01;
  private static final int CHUNK = 20;                // ATT MTU 23 minus 3
  private static final int PEER_TERMINATED = 0x13;    // HCI "remote user terminated connection"
  private static final long ADVERTISING_INTERVAL_MS = 200;
  private static final long LINK_UP_MS = 20;
  private static final long ANSWER_MS = 10;
  private static final long BOOT_MS = 1000;
  private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

  private static Wearable current;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final BluetoothDevice device;
  private final int year, week;
  private final long sequence;

  private String version = "1.0.0";
  private final int bondingHint = 0x1953;
  private String userId;
  private int verificationHint;
  private long epochBase = System.currentTimeMillis() / 1000, epochSetAt = SystemClock.uptimeMillis();
  private int batteryLevel = 80;
  private float voltage = 3.96f;
  private ChargingState charging = ChargingState.NotCharging;
  private String goal = "", variant = "";
  private int intensity = 5, playId;
  private PlayerState player = PlayerState.Stopped;
  private long playedMs, playingSince, segmentMs;
  private final List<Event> events = new ArrayList<>();
  private final List<List<Envelope>> sampleSets = new ArrayList<>();
  private boolean sensorsEnabled;
  private int eventCursor, sensorCursor;
  private final List<Envelope> received = new ArrayList<>();

  private boolean advertising = true;
  private BluetoothGatt gatt;
  private BluetoothGattCharacteristic inputSize, inputBuffer;
  private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
  private int expected = -1;

  /** Puts a new, unbonded wearable with serial 21/5/42 in range; it advertises at once. */
  public static Wearable install() {
    current = new Wearable(21, 5, 42);
    current.handler.post(current.advertiser);
    return current;
  }

  private Wearable(int year, int week, long sequence) {
    this.year = year;
    this.week = week;
    this.sequence = sequence;
    device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
    shadowOf(device).setName("Wearable " + serial());
    shadowOf(device).setGattConnectionInterceptor(this::accept);
  }

  // ---- state a test sets up ----

  public Wearable version(String version) { this.version = version; return this; }
  /** As after a SetUserID from that user: bonded, advertising the verification hint. */
  public Wearable bondTo(String userId, int verificationHint) {
    this.userId = userId;
    this.verificationHint = verificationHint;
    return this;
  }
  public Wearable battery(int level, float voltage, ChargingState charging) {
    batteryLevel = level;
    this.voltage = voltage;
    this.charging = charging;
    return this;
  }
  public Wearable wave(String goal, String variant) { this.goal = goal; this.variant = variant; return this; }
  public Wearable intensity(int intensity) { this.intensity = intensity; return this; }
  public Wearable addEvent(Event event) { events.add(event); return this; }
  /** Samples taken every {@code period} {@code unit} from {@code epoch} on, read back as one set. */
  public Wearable addSampleSet(int epoch, int period, PeriodUnit unit, SensorSample... samples) {
    List<Envelope> set = new ArrayList<>();
    set.add(Envelope.newBuilder().setSampleSetStart(SampleSetStart.newBuilder()
        .setEpoch(epoch).setPeriod(period).setPeriodUnit(unit)).build());
    for (SensorSample sample : samples) set.add(Envelope.newBuilder().setSensorSample(sample).build());
    set.add(Envelope.newBuilder().setSampleSetEnd(SampleSetEnd.getDefaultInstance()).build());
    sampleSets.add(set);
    return this;
  }

  // ---- state a test reads ----

  public String serial() { return year + "/" + week + "/" + sequence; }
  public boolean isBonded() { return userId != null; }
  public String userId() { return userId; }
  public int bondingHint() { return bondingHint; }
  public String goal() { return goal; }
  public String variant() { return variant; }
  public int intensity() { return intensity; }
  public PlayerState playerState() { return player; }
  private int secondsPlayed() { return (int) (played() / 1000); }
  private long epoch() { return epochBase + (SystemClock.uptimeMillis() - epochSetAt) / 1000; }
  public List<Event> events() { return events; }
  public int sampleSetCount() { return sampleSets.size(); }
  public boolean sensorsEnabled() { return sensorsEnabled; }
  /** Every request block received, in order. */
  public List<Envelope> requests() { return received; }
  public boolean isLinked() { return gatt != null && shadowOf(gatt).isConnected(); }

  // ---- radio ----

  public Wearable stopAdvertising() { advertising = false; return this; }

  /** Ends the link from the device's side, as the peer terminating it (HCI status 0x13). */
  public void dropLink() {
    if (gatt == null) return;
    BluetoothGatt link = gatt;
    gatt = null;
    ShadowBluetoothGatt shadow = shadowOf(link);
    BluetoothGattCallback callback = shadow.getGattCallback();
    // notifyDisconnection ends the link in the shadows but would report status 0; the callback
    // is held back from it and told the peer's status itself.
    shadow.setGattCallback(null);
    shadow.notifyDisconnection(ADDRESS);
    shadow.setGattCallback(callback);
    if (callback != null) callback.onConnectionStateChange(link, PEER_TERMINATED, BluetoothProfile.STATE_DISCONNECTED);
  }

  private final Runnable advertiser = new Runnable() {
    @Override
    public void run() {
      if (current != Wearable.this) return;
      if (advertising && !isLinked()) deliver(new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60, SystemClock.elapsedRealtimeNanos()));
      handler.postDelayed(this, ADVERTISING_INTERVAL_MS);
    }
  };

  /** Flags, then manufacturer data: model, year, week, sequence, status, bonding and verification hints. */
  private byte[] advertisement() {
    ByteBuffer data = ByteBuffer.allocate(3 + 4 + ManufacturersData.expectedLength);
    data.put(new byte[] {2, 0x01, 0x06, 15, (byte) 0xFF, (byte) (MANUFACTURER_ID & 0xFF), (byte) (MANUFACTURER_ID >> 8)});
    data.put((byte) MODEL).put((byte) year).put((byte) week).putInt((int) sequence);
    data.put((byte) (isBonded() ? BONDED : 0)).putShort((short) bondingHint).putShort((short) (isBonded() ? verificationHint : 0));
    return data.array();
  }

  /** Hands the advertisement to each scan running on the platform scanner whose filters it passes. */
  private void deliver(ScanResult result) {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
    // The shadow scanner keeps its scans while Bluetooth is off; a phone would hear nothing then.
    if (!adapter.isEnabled() || scanner == null) return;
    for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowOf(scanner).getActiveScans())) {
      ScanCallback callback = scan.scanCallback();
      if (callback != null && passes(scan.scanFilters(), result)) callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
    }
  }

  private static boolean passes(List<ScanFilter> filters, ScanResult result) {
    if (filters == null || filters.isEmpty()) return true;
    for (ScanFilter filter : filters) if (filter.matches(result)) return true;
    return false;
  }

  /** A connect from the phone: while advertising and free, the link comes up with the service. */
  private void accept(BluetoothGatt link) {
    if (!advertising || isLinked()) return;
    gatt = link;
    incoming.reset();
    expected = -1;
    inputSize = notifyingCharacteristic(ApolloIdentifiers.Characteristic.inputSizeCharacteristicUUID);
    inputBuffer = notifyingCharacteristic(ApolloIdentifiers.Characteristic.inputBufferCharacteristicUUID);
    BluetoothGattService service = new BluetoothGattService(ApolloIdentifiers.Service.blockTransferServiceUUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    service.addCharacteristic(inputSize);
    service.addCharacteristic(inputBuffer);
    service.addCharacteristic(new Written(ApolloIdentifiers.Characteristic.outputSizeCharacteristicUUID, link));
    service.addCharacteristic(new Written(ApolloIdentifiers.Characteristic.outputBufferCharacteristicUUID, link));
    ShadowBluetoothGatt shadow = shadowOf(link);
    shadow.addDiscoverableService(service);
    shadow.allowCharacteristicNotification(inputSize);
    shadow.allowCharacteristicNotification(inputBuffer);
    handler.postDelayed(() -> { if (gatt == link) shadow.notifyConnection(ADDRESS); }, LINK_UP_MS);
  }

  private static BluetoothGattCharacteristic notifyingCharacteristic(UUID uuid) {
    BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
    return characteristic;
  }

  /** A writable characteristic: the phone's write sets its value, which the device takes in. */
  private final class Written extends BluetoothGattCharacteristic {
    private final BluetoothGatt link;

    Written(UUID uuid, BluetoothGatt link) {
      super(uuid, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
      this.link = link;
    }

    @Override
    public boolean setValue(byte[] value) {
      boolean set = super.setValue(value);
      if (value != null && link == gatt) take(getUuid(), value);
      return set;
    }
  }

  private void take(UUID characteristic, byte[] value) {
    if (characteristic.equals(ApolloIdentifiers.Characteristic.outputSizeCharacteristicUUID)) {
      incoming.reset();
      expected = value.length == 4 ? ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).getInt() : -1;
      return;
    }
    if (expected < 0) return;
    incoming.write(value, 0, value.length);
    if (incoming.size() < expected) return;
    byte[] block = incoming.toByteArray();
    boolean whole = block.length == expected;
    incoming.reset();
    expected = -1;
    if (whole) handler.postDelayed(() -> answer(block), ANSWER_MS);
  }

  private void answer(byte[] block) {
    Envelope request;
    try {
      request = Envelope.parseFrom(block);
    } catch (InvalidProtocolBufferException e) {
      return;
    }
    received.add(request);
    Envelope.Builder reply = Envelope.newBuilder().setClientData(request.getClientData());
    switch (request.getMessageCase()) {
      case GETVERSION: reply.setVersion(Version.newBuilder().setVersion(version)); break;
      case GETAVAILABILITY: reply.setAvailability(Availability.newBuilder().setIsAvailable(!isBonded())); break;
      case SETUSERID:
        if (isBonded() && !userId.equals(request.getSetUserID().getUserID())) break;
        bondTo(request.getSetUserID().getUserID(), request.getSetUserID().getVerificationHint());
        reply.setAck(Ack.getDefaultInstance());
        break;
      case VERIFYUSERID:
        if (isBonded() && userId.equals(request.getVerifyUserID().getUserID())) reply.setAck(Ack.getDefaultInstance());
        break;
      // The schema has no Epoch reply: the device tells its clock in a SetEpoch.
      case GETEPOCH: reply.setSetEpoch(SetEpoch.newBuilder().setEpoch((int) epoch())); break;
      case SETEPOCH:
        epochBase = request.getSetEpoch().getEpoch() & 0xFFFFFFFFL;
        epochSetAt = SystemClock.uptimeMillis();
        reply.setAck(Ack.getDefaultInstance());
        break;
      case HEARTBEAT: reply.setAck(Ack.getDefaultInstance()); break;
      case GETBATTERY: reply.setBattery(battery()); break;
      case GETCURRENTWAVE: reply.setCurrentWave(CurrentWave.newBuilder().setGoal(goal).setVariant(variant)); break;
      case SETCURRENTWAVE:
        goal = request.getSetCurrentWave().getGoal();
        variant = request.getSetCurrentWave().getVariant();
        intensity = request.getSetCurrentWave().getIntensity();
        player = PlayerState.Stopped;
        playedMs = 0;
        reply.setCurrentWave(CurrentWave.newBuilder().setGoal(goal).setVariant(variant));
        break;
      case GETPLAYSTATE: reply.setPlayState(playState(false)); break;
      case PLAY: reply.setPlayState(playState(start())); break;
      case PAUSE: reply.setPlayState(playState(pause())); break;
      case GETDURATION: reply.setDuration(Duration.newBuilder().setDuration(secondsPlayed())); break;
      case GETINTENSITY: reply.setIntensityState(IntensityState.newBuilder().setIntensity(intensity).setPlayId(playId)); break;
      case SETINTENSITY: {
        boolean changed = intensity != request.getSetIntensity().getIntensity();
        intensity = request.getSetIntensity().getIntensity();
        reply.setIntensityState(IntensityState.newBuilder().setIntensity(intensity).setIsNewState(changed).setPlayId(playId));
        break;
      }
      case GETEVENTHISTORY: eventCursor = 0; // fall through
      case NEXTEVENT:
        if (eventCursor < events.size()) reply.setEvent(events.get(eventCursor++));
        else reply.setEventHistoryEnd(EventHistoryEnd.getDefaultInstance());
        break;
      case CLEAREVENTHISTORY: events.clear(); reply.setAck(Ack.getDefaultInstance()); break;
      case GETSENSORDATA: sensorCursor = 0; // fall through
      case NEXTSENSORSAMPLE: {
        List<Envelope> stored = new ArrayList<>();
        for (List<Envelope> set : sampleSets) stored.addAll(set);
        if (sensorCursor < stored.size()) reply.mergeFrom(stored.get(sensorCursor++));
        else reply.setSensorDataEnd(SensorDataEnd.getDefaultInstance());
        break;
      }
      case CLEARSENSORDATA: sampleSets.clear(); reply.setAck(Ack.getDefaultInstance()); break;
      case GETSENSORSTATE: reply.setAck(Ack.getDefaultInstance()); break;
      case SETSENSORSTATE:
        sensorsEnabled = request.getSetSensorState().getEnabled();
        reply.setAck(Ack.getDefaultInstance());
        break;
      case REBOOT: case FACTORYRESET: case ENTERAIRPLANEMODE: reply.setAck(Ack.getDefaultInstance()); break;
      default: break;   // anything else is not a request: answered with no message, a refusal
    }
    send(reply.build());
    switch (request.getMessageCase()) {
      case FACTORYRESET: forget(); // fall through
      case REBOOT: handler.postDelayed(this::reboot, ANSWER_MS); break;
      case ENTERAIRPLANEMODE: handler.postDelayed(() -> { advertising = false; dropLink(); }, ANSWER_MS); break;
      default: break;
    }
  }

  private Battery battery() {
    return Battery.newBuilder().setLevel(batteryLevel).setVoltage(voltage).setChargingState(charging).build();
  }

  private long played() {
    return playedMs + (player == PlayerState.Playing ? SystemClock.uptimeMillis() - playingSince : 0);
  }

  private PlayState playState(boolean isNew) {
    return PlayState.newBuilder().setPlayState(player).setIsNewState(isNew).setPlayId(playId)
        .setSegmentDuration((int) (segmentMs / 1000)).setDuration(secondsPlayed()).build();
  }

  /** Plays the loaded wave; false when there is none or it already plays. */
  private boolean start() {
    if (player == PlayerState.Playing || goal.isEmpty()) return false;
    if (player == PlayerState.Stopped) {
      playId++;
      playedMs = 0;
    }
    player = PlayerState.Playing;
    playingSince = SystemClock.uptimeMillis();
    return true;
  }

  private boolean pause() {
    if (player != PlayerState.Playing) return false;
    segmentMs = SystemClock.uptimeMillis() - playingSince;
    playedMs += segmentMs;
    player = PlayerState.Paused;
    return true;
  }

  private void forget() {
    userId = null;
    verificationHint = 0;
    goal = "";
    variant = "";
    events.clear();
    sampleSets.clear();
    sensorsEnabled = false;
  }

  /** Drops the link, stops playing, and advertises again once booted. */
  private void reboot() {
    player = PlayerState.Stopped;
    playedMs = 0;
    advertising = false;
    dropLink();
    handler.postDelayed(() -> advertising = true, BOOT_MS);
  }

  // ---- actions on the device itself: a signal while linked, else an entry in its history ----

  public Wearable pressPlay() {
    boolean resumed = player == PlayerState.Paused;
    if (start()) report(Signal.newBuilder().setPlayStarted(PlayStarted.newBuilder()
        .setTrigger(resumed ? Trigger.ResumeOnDevice : Trigger.PlayOnDevice).setPlayId(playId)
        .setGoal(goal).setVariant(variant).setIntensity(intensity).setDuration(secondsPlayed())).build());
    return this;
  }

  public Wearable pressPause() {
    if (pause()) report(Signal.newBuilder().setPlayStopped(stopped(Trigger.PauseOnDevice)).build());
    return this;
  }

  public Wearable turnIntensity(int newIntensity) {
    int old = intensity;
    intensity = newIntensity;
    if (old != newIntensity) report(Signal.newBuilder().setIntensityAdjusted(IntensityAdjusted.newBuilder()
        .setPlayId(playId).setGoal(goal).setVariant(variant).setOldIntensity(old).setNewIntensity(newIntensity)).build());
    return this;
  }

  /** Tells the phone the battery state now (signals carry the voltage the phone turns into a level). */
  public Wearable signalBattery() {
    if (notifying()) send(Envelope.newBuilder().setSignal(Signal.newBuilder().setBattery(battery())).build());
    return this;
  }

  private PlayStopped stopped(Trigger trigger) {
    return PlayStopped.newBuilder().setTrigger(trigger).setPlayId(playId).setGoal(goal).setVariant(variant)
        .setIntensity(intensity).setSegmentDuration((int) (segmentMs / 1000)).setDuration(secondsPlayed()).build();
  }

  private void report(Signal signal) {
    if (notifying()) {
      send(Envelope.newBuilder().setSignal(signal).build());
      return;
    }
    Event.Builder event = Event.newBuilder().setTimeStamp(epoch());
    if (signal.hasPlayStarted()) event.setPlayStarted(signal.getPlayStarted());
    if (signal.hasPlayStopped()) event.setPlayStopped(signal.getPlayStopped());
    if (signal.hasIntensityAdjusted()) event.setIntensityAdjusted(signal.getIntensityAdjusted());
    events.add(event.build());
  }

  // ---- the link, device to phone ----

  /** Linked, and the phone enabled notifications on both input characteristics of this link. */
  private boolean notifying() {
    return isLinked() && enabled(inputSize) && enabled(inputBuffer);
  }

  private static boolean enabled(BluetoothGattCharacteristic characteristic) {
    return Arrays.equals(characteristic.getDescriptor(CCCD).getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
  }

  private void send(Envelope envelope) {
    if (!notifying()) return;
    byte[] bytes = envelope.toByteArray();
    sendNotification(inputSize, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(bytes.length).array());
    for (int offset = 0; offset < bytes.length && isLinked(); offset += CHUNK) {
      sendNotification(inputBuffer, Arrays.copyOfRange(bytes, offset, Math.min(bytes.length, offset + CHUNK)));
    }
  }

  private void sendNotification(BluetoothGattCharacteristic characteristic, byte[] value) {
    characteristic.setValue(value);
    shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic, value);
  }
}
