/*
 * Picks USB devices by vendor and product id (-1 matches any); an exclude filter drops what it matches.
 */
package usb;

import android.hardware.usb.UsbDevice;

public class DeviceFilter {
    public final int vendorId;
    public final int productId;
    public final boolean isExclude;

    public DeviceFilter(int vendorId, int productId, boolean isExclude) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.isExclude = isExclude;
    }

    public boolean matches(UsbDevice device) {
        return (vendorId == -1 || device.getVendorId() == vendorId) && (productId == -1 || device.getProductId() == productId);
    }
}
