/*
 * Holds a Realm-stored record with an id, a value, a label, extra text and an enabled flag. Each
 * field is read and written only through short-named interface methods, and the constructor runs
 * the proxy hook when the instance is a proxy.
 */
package app.harmonize;

import io.realm.RealmObject;
import io.realm.d1_2;

import java.io.Serializable;

import io.realm.internal.RealmObjectProxy;

public class MediaRecord extends RealmObject implements Serializable, d1_2 {

    public String id;

    public String value;

    public String label;

    public String extra;

    /**
     * This is a boxed Boolean, so j() returns null until e0() sets it, and unboxing that null
     * throws.
     */
    public Boolean enabled;

    public MediaRecord() {
        // Realm proxies get their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public Boolean getEnabled() {
        return enabled;
    }

}
