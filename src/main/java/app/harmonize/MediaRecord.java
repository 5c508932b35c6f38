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

    /**
     * Accessor pairs: id c()/d(), value Z()/h0(), label C()/U(), extra I()/g().
     */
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
    public String C() {
        return label;
    }

    @Override
    public String I() {
        return extra;
    }

    @Override
    public void U(String label) {
        this.label = label;
    }

    @Override
    public String Z() {
        return value;
    }

    @Override
    public String c() {
        return id;
    }

    @Override
    public void d(String id) {
        this.id = id;
    }

    @Override
    public void e0(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void g(String extra) {
        this.extra = extra;
    }

    @Override
    public void h0(String value) {
        this.value = value;
    }

    @Override
    public Boolean j() {
        return enabled;
    }

}
