// Stands in for the app's backend, which is not here: the tokens of the one-key login. The one-key
// login stand-in calls issue() with the device's number and hands the token to the app; the app
// posts it to /flash_login, which resolves it back to the number.
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FlashLoginTokens {

    private static final Map<String, String> PHONES = new LinkedHashMap<String, String>();

    private FlashLoginTokens() {
    }

    /** A new random token remembered for that phone number. */
    public static synchronized String issue(String phone) {
        byte[] b = new byte[12];
        BackendStore.RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder("flash-");
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        PHONES.put(sb.toString(), phone);
        return sb.toString();
    }

    /** The phone number the token was issued for, or null for an unknown token. */
    public static synchronized String resolve(String token) {
        return token == null ? null : PHONES.get(token);
    }
}
