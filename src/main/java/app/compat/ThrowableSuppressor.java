/*
 * Picks how Kotlin's platform hook attaches a suppressed exception: it calls
 * Throwable.addSuppressed directly or defers to the inherited implementation, based on an Android
 * SDK level found through reflection. The nested holder reads that level once, when first touched,
 * and caches it in a static field.
 */
package app.compat;

import java.lang.reflect.Field;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor extends PlatformImplementations {

    private static final class SdkVersionHolder {
        /**
         * instance must stay declared before SDK_INT, because SDK_INT's initializer calls
         * detectSdkVersion on it; swapping them would hit a null instance during class init.
         */
        public static final SdkVersionHolder instance = new SdkVersionHolder();
        public static final Integer SDK_INT = instance.detectSdkVersion();

        private SdkVersionHolder() {
        }

        /**
         * A missing class or field, or a non-Integer value, leaves null, and so does a level of
         * zero or less.
         */
        private final Integer detectSdkVersion() {
            Integer num = null;
            try {
                Class clazz = Class.forName("android.os.Build$VERSION");
                Field field = clazz.getField("SDK_INT");
                Object obj = field.get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                }
            } catch (Throwable unused) {
                num = null;
            }
            int intValue = num != null ? num.intValue() : 0;
            boolean positive = true;
            if (intValue <= 0) {
                positive = false;
            }
            if (!positive) {
                num = null;
            }
            return num;
        }
    }

    private final boolean isSdkAtLeast(int version) {
        Integer sdkInt = SdkVersionHolder.SDK_INT;
        // Null passes, e.g. on a plain JVM with no Build class; SDK_INT 18 against version 19
        // returns false.
        return sdkInt == null || sdkInt.intValue() >= version;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
