/*
 * Holds a single untyped payload and an int whose meaning depends on which constructor built the
 * object. Built with a compress format, transcode writes a bitmap resource into a byte array at
 * the stored quality. Built with variant 5, the payload is an int[10] of slots and quality serves
 * as a bitmask of the slots that setSlot has written, which getStatus reads.
 */
package app.image.codec;

import android.graphics.Bitmap;

import image.decode.Options;

import engine.Resource;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import resource.BytesResource;

import data.DataSource;
import data.ResourceEncoder;

public final class BitmapCompressor implements Transcoder, ResourceEncoder {
    public final Object payload;
    public int quality;

    public BitmapCompressor(DataSource dataSource) {
        this.payload = dataSource;
        this.quality = 12440;
    }

    public BitmapCompressor(Bitmap.CompressFormat compressFormat) {
        this.payload = compressFormat;
        this.quality = 100;
    }

    /**
     * Any variant except 5 gives the JPEG form at quality 100; variant 5 leaves quality at 0, so
     * no slot counts as set yet.
     */
    public BitmapCompressor(int variant) {
        if (variant != 5) {
            this.payload = Bitmap.CompressFormat.JPEG;
            this.quality = 100;
            return;
        }
        this.payload = new int[10];
    }

    public BitmapCompressor(ArrayList arrayList) {
        this.quality = 0;
        this.payload = arrayList;
    }

    public final int getStatus() {
        // Bit 7 marks slot 7 as written: after setSlot(7, 42) this returns 42, before it 65535.
        if ((this.quality & 128) != 0) {
            return ((int[]) this.payload)[7];
        }
        return 65535;
    }

    public final void setSlot(int index, int value) {
        // An index outside 0 to 9 is ignored, so the bitmask and the array stay in step.
        if (index < 0 || index >= ((int[]) this.payload).length) {
            return;
        }
        this.quality = (1 << index) | this.quality;
        ((int[]) this.payload)[index] = value;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.payload, this.quality, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
