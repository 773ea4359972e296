/*
 * Pairs a MessageDigest with a StateChecker so the digest can sit in an object pool; getVerifier
 * returns the same checker on every call.
 */
package app.cache;

import java.security.MessageDigest;

import k1.StateChecker;
import k1.Verifiable;

public final class DigestPoolItem implements Verifiable {
    public final StateChecker stateVerifier = new StateChecker();
    public final MessageDigest messageDigest;

    public DigestPoolItem(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final StateChecker getVerifier() {
        return stateVerifier;
    }
}
