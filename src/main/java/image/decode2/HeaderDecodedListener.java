/*
 * Configures an ImageDecoder after it has read the image header and before it decodes pixels,
 * using only values fixed at construction. It calls c.o or c.w on the decoder depending on a
 * hardware check, and also calls c.x when PREFER_RGB_565 is requested. It then makes partial
 * decodes fail, sets a target size scaled from the source by sizeStrategy, and sets an sRGB or
 * Display P3 target color space.
 */
package image.decode2;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;


import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import image.decode.DecodeFormat;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final HardwareConfigState decodeConfigHolder;
    public final boolean allowHardware;
    public final int requestedWidth;
    public final int requestedHeight;
    public final DecodeFormat preferredConfig;
    public final DownsampleStrategy sizeStrategy;
    public final PreferredColorSpace colorSpace;

    public HeaderDecodedListener(
            HardwareConfigState decodeConfigHolder,
            int requestedWidth,
            int requestedHeight,
            boolean allowHardware,
            DecodeFormat preferredConfig,
            DownsampleStrategy sizeStrategy,
            PreferredColorSpace colorSpace) {
        this.decodeConfigHolder = decodeConfigHolder;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.allowHardware = allowHardware;
        this.preferredConfig = preferredConfig;
        this.sizeStrategy = sizeStrategy;
        this.colorSpace = colorSpace;
    }

    @Override
    public void onHeaderDecoded(
            ImageDecoder decoder,
            ImageDecoder.ImageInfo info,
            ImageDecoder.Source source) {

        // Width and height are passed as requested, including Integer.MIN_VALUE, and the fourth
        // argument is fixed at false.
        boolean isHardwareConfigSafe =
                decodeConfigHolder.isHardwareConfigAllowed(
                        requestedWidth, requestedHeight, allowHardware, false);
        if (isHardwareConfigSafe) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }
        if (preferredConfig == DecodeFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }

        // A fresh listener per decode makes a truncated or corrupt source fail instead of yielding
        // a partial bitmap.
        decoder.setOnPartialImageListener(new PartialImageListener());

        final Size size = info.getSize();

        // Integer.MIN_VALUE means "use the source dimension"
        int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
        int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

        // Both source and target sizes go to getScale. For example, with a 4000x3000 source and a
        // 1000x1000 target, a returned 0.25 gives 1000x750 after rounding below.
        float scaleFactor = sizeStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);

        final int sampledSourceWidth = Math.round(size.getWidth() * scaleFactor);
        final int sampledSourceHeight = Math.round(size.getHeight() * scaleFactor);

        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            size.getWidth();
            size.getHeight();
        }

        // The size set here is the scaled source size, which keeps the source aspect ratio rather
        // than matching the requested box exactly.
        decoder.setTargetSize(sampledSourceWidth, sampledSourceHeight);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ColorSpace.Named namedColorSpace = ColorSpace.Named.SRGB;
            // Display P3 is chosen only when it is requested and the source reports a wide-gamut
            // color space; a null or narrow-gamut source stays on sRGB.
            if (colorSpace == PreferredColorSpace.DISPLAY_P3
                    && info.getColorSpace() != null
                    && info.getColorSpace().isWideGamut()) {
                namedColorSpace = ColorSpace.Named.DISPLAY_P3;
            }
            decoder.setTargetColorSpace(ColorSpace.get(namedColorSpace));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }

    }
}
