/*
 * Produces ECDSA signatures over SHA-256 from a private key given as PKCS#8 bytes; signToBase64
 * wraps signEcdsa so it takes and returns Base64 text. The key is parsed again on each call. Each
 * caught key or signature failure is logged and returns null instead of a signature.
 */
package app.device.sign;

import android.util.Log;

import app.core.util.ByteUtils;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

public class KeySigner {
    public static String signToBase64(byte[] message, String privateKey) {
        return ByteUtils.toBase64(signEcdsa(message, ByteUtils.fromBase64(privateKey)));
    }

    public static byte[] signEcdsa(byte[] message, byte[] private_key) {
        // The spec is built outside the try, so a NullPointerException for a null key reaches the
        // caller.
        PKCS8EncodedKeySpec encodedKeySpec = new PKCS8EncodedKeySpec(private_key);
        try {
            KeyFactory kf = KeyFactory.getInstance("EC");
            PrivateKey private_key_key = kf.generatePrivate(encodedKeySpec);
            // Uses the default provider, unlike DeviceSigner, which names "BC" explicitly.
            Signature sig = Signature.getInstance("SHA256withECDSA");
            sig.initSign(private_key_key);
            sig.update(message);
            return sig.sign();
        } catch (NoSuchAlgorithmException e) {
            Log.e("failed to sign 1, ", e.toString());
        } catch (SignatureException e) {
            Log.e("failed to sign 2, ", e.toString());
        } catch (InvalidKeyException e) {
            Log.e("failed to sign 3, ", e.toString());
        } catch (InvalidKeySpecException e) {
            Log.e("failed to sign 4, ", e.toString());
        }
        return null;
    }
}
