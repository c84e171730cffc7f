// Stand-in for the FastBle library: only what the app calls.
package com.clj.fastble.data;

public class BleDevice {
    private final String name;

    public BleDevice(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
