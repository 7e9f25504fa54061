/*
 * Replacement for the permissions library's result callback (obfuscated name b.c.a.d_2), which is
 * not served: only the members the app calls.
 */
package b.c.a;

import java.util.List;

public interface d_2 {

    /** All requested permissions are granted. */
    void b(List<String> permissions, boolean allGranted);

    /** Some permissions are denied; permanently when the system will not ask again. */
    void a(List<String> permissions, boolean permanentlyDenied);
}
