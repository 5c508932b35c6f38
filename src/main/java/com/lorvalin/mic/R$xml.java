/*
 * Holds integer IDs for two XML resources in a class that cannot be instantiated.
 */
package com.lorvalin.mic;

public final class R$xml {
    public static int file_paths = 2132082689;
    public static int network_security_config = 2132082692;

    private R$xml() {
    }
}
