/*
 * Keeps one ArrayList that different methods read in different ways: as flat name-value string
 * pairs (addPair, removePair, replacePair), as ConverterEntry objects (findTranscoder) or as
 * TranscoderEntry objects (getRegisteredTypes). Each method casts the elements it reads, so a
 * given instance must hold only the kind of element its callers use.
 */
package app.image.codec;

import app.binding.ConverterEntry;
import app.http.client.Validator;
import image.decode.ImageOrientationParser;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList entries;

    public final void addPair(String str, String str2) {
        this.entries.add(str);
        // Names sit at even indices and their trimmed values at the odd index right after them.
        this.entries.add(str2.trim());
    }

    /**
     * Entries are checked in insertion order and the first whose resource class accepts cls wins;
     * null means no entry matched.
     */
    public final synchronized ImageOrientationParser findTranscoder(Class<?> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ConverterEntry converterEntry = (ConverterEntry) this.entries.get(i);
            if (converterEntry.resourceClass.isAssignableFrom(cls)) {
                return converterEntry.parser;
            }
        }
        return null;
    }

    public final synchronized ArrayList getRegisteredTypes(Class<?> cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // When cls is already a cls2, the result is just cls2 and no entries are checked.
        // Otherwise cls2 is added once for every matching entry, so two matches give [cls2, cls2].
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
                if (transcoderEntry.resourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.transcodeClass)) {
                    arrayList.add(cls2);
                }
            }
        }
        return arrayList;
    }

    public final void removePair(String str) {
        int i = 0;
        while (i < this.entries.size()) {
            if (str.equalsIgnoreCase((String) this.entries.get(i))) {
                // drop the name and its value, then re-check the slot that moved into place
                this.entries.remove(i);
                this.entries.remove(i);
                // Example: with [a, 1, b, 2], removePair("A") removes a and 1, and i stays at 0 so
                // b is checked next; matching ignores case.
                i -= 2;
            }
            i += 2;
        }
    }

    public final void replacePair(String str, String str2) {
        // Name and value are checked before the list changes, then any old pairs with the same
        // name are removed so exactly one new pair stays at the end.
        Validator.checkName(str);
        Validator.checkValue(str2, str);
        removePair(str);
        addPair(str, str2);
    }

    public TranscoderRegistry(int variant) {
        if (variant == 1) {
            this.entries = new ArrayList();
            return;
        }
        if (variant == 2) {
            this.entries = new ArrayList();
            return;
        }
        if (variant == 3) {
            this.entries = new ArrayList();
            return;
        }
        if (variant == 4) {
            // Variant 4 only presizes the list to 20; every variant starts with an empty list.
            this.entries = new ArrayList(20);
            return;
        }
        this.entries = new ArrayList();
    }
}
