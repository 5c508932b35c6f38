package app.binding;

import androidx.collection.ArrayMap;

import descriptor.ElementDescriptor;
import descriptor.RootDescriptor;

import app.usb.MediaHelper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one shared placeholder descriptor, built entirely from Object classes and one element,
 * plus a per-instance atomic slot and an ArrayMap cache that callers fill and read themselves.
 */
public final class ConverterRegistry {

    public static final RootDescriptor EMPTY_DESCRIPTOR = new RootDescriptor(Object.class, Object.class, Object.class,
            Collections.singletonList(new ElementDescriptor(Object.class, Object.class, Object.class, Collections.emptyList(), new MediaHelper(), null)), null);

    public final AtomicReference pending = new AtomicReference<>();
    public final ArrayMap cache = new ArrayMap();
}
