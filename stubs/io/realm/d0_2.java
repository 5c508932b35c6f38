// Stands in for Realm under its shrunk name d0_2: the same instances, with the transaction callback a_2.
package io.realm;

public class d0_2 extends Realm {

    d0_2(RealmConfiguration configuration) {
        super(configuration);
    }

    /** getDefaultInstance */
    public static d0_2 V() {
        return open(null);
    }

    /** getInstance(configuration) */
    public static d0_2 W(k0_2 configuration) {
        return open(configuration);
    }

    /** executeTransaction */
    public void U(a_2 transaction) {
        executeTransaction(transaction);
    }

    /** Runs the callback in a write transaction: committed when it returns, cancelled when it throws. */
    public void executeTransaction(a_2 transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.a(this);
        } catch (RuntimeException | Error e) {
            if (H()) {
                j.cancelTransaction();
            }
            throw e;
        }
        if (H()) {
            n();
        }
    }

    /** Realm.Transaction */
    public interface a_2 {
        void a(d0_2 realm);
    }
}
