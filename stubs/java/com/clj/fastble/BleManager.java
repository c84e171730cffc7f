// Stand-in for the FastBle library, a Bluetooth box: a scan finds the box named by the scan rule, it connects,
// answers the version query with "KDH_V1.0_1", the battery read ("LKK3") with "4.40", and any other write
// (the key from the server) with "OPEN". Callbacks arrive on the main looper.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Unlike FastBle, the reconnect, timeout and log settings are ignored and a scan finishes at once
 * instead of after the library's scan timeout.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private static final String BOX_MAC = "00:11:22:33:44:55";
    private static final byte[] QUERY_VERSION = {0x4c, 0x4b, 0x4b, (byte) 0xfe};
    private static final byte[] READ_BATTERY = "LKK3".getBytes(StandardCharsets.US_ASCII);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application context;
    private BleScanRuleConfig scanRule;
    private BleDevice device;
    private BluetoothGatt gatt;
    private BleGattCallback gattCallback;
    private BleNotifyCallback notifyCallback;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int time) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public void scan(BleScanCallback callback) {
        String[] names = scanRule == null ? null : scanRule.getDeviceNames();
        BleDevice box = new BleDevice(names != null && names.length > 0 ? names[0] : "BLE_BOX");
        List<BleDevice> found = new ArrayList<>();
        found.add(box);
        handler.post(() -> callback.onScanStarted(true));
        handler.post(() -> {
            callback.onLeScan(box);
            callback.onScanning(box);
        });
        handler.post(() -> callback.onScanFinished(found));
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        handler.post(callback::onStartConnect);
        handler.post(() -> {
            BluetoothGatt g = openGatt();
            if (g == null) {
                callback.onConnectFail(bleDevice, new BleException("connect failed"));
                return;
            }
            device = bleDevice;
            gatt = g;
            gattCallback = callback;
            callback.onConnectSuccess(bleDevice, g, 0);
        });
    }

    /**
     * Succeeds even with nothing connected and ignores both UUIDs, while FastBle reports a notify
     * failure for an unconnected device or an unsupported characteristic.
     */
    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        notifyCallback = callback;
        handler.post(callback::onNotifySuccess);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        handler.post(() -> {
            if (gatt == null) {
                callback.onWriteFailure(new BleException("device not connected"));
                return;
            }
            if (data == null || data.length == 0) {
                callback.onWriteFailure(new BleException("the data to be written is empty"));
                return;
            }
            // Reports a single packet of one, whatever the length, while FastBle by default splits
            // a write into 20-byte packets and calls onWriteSuccess once per packet.
            callback.onWriteSuccess(1, 1, data);
            String answer = Arrays.equals(data, QUERY_VERSION) ? "KDH_V1.0_1"
                    : Arrays.equals(data, READ_BATTERY) ? "4.40" : "OPEN";
            handler.post(() -> {
                if (notifyCallback != null) {
                    notifyCallback.onCharacteristicChanged(answer.getBytes(StandardCharsets.US_ASCII));
                }
            });
        });
    }

    public void disconnectAllDevice() {
        if (gatt == null) {
            return;
        }
        BleGattCallback callback = gattCallback;
        BleDevice d = device;
        BluetoothGatt g = gatt;
        destroy();
        handler.post(() -> callback.onDisConnected(true, d, g, 0));
    }

    public void destroy() {
        if (gatt != null) {
            gatt.close();
        }
        device = null;
        gatt = null;
        gattCallback = null;
        notifyCallback = null;
    }

    /**
     * 盒子的 GATT：服务 ff00，特征 ff01（上报）与 ff02（写入）。
     * 宿主是 Robolectric，它的 BluetoothGatt 从 ShadowBluetoothGatt 的服务表发现服务。
     */
    private BluetoothGatt openGatt() {
        try {
            BluetoothGatt g = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BOX_MAC)
                    .connectGatt(context, false, new BluetoothGattCallback() {
                    });
            BluetoothGattService service = new BluetoothGattService(uuid("ff00"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(uuid("ff01"),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
            service.addCharacteristic(new BluetoothGattCharacteristic(uuid("ff02"),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, g);
            shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class).invoke(shadow, service);
            g.discoverServices();
            return g;
        } catch (Exception e) {
            return null;
        }
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }
}
