// Stand-in for the secure preferences library's exception.
package de.adorsys.android.securestoragelibrary;

public class SecureStorageException extends Exception {
    public SecureStorageException(String message) {
        super(message);
    }
}
