// Stands in for Realm's asynchronous transaction task under its shrunk name y_2.
package io.realm;

public class y_2 {
}
