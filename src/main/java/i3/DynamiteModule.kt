package i3

import android.content.Context

/** Versions of a loadable module. */
object DynamiteModule {
    /** The version of the module bundled with the app, read from its descriptor class; 0 when none is bundled. */
    @JvmStatic
    fun a(context: Context, moduleId: String): Int =
        try {
            Class.forName("com.google.android.gms.dynamite.descriptors.$moduleId.ModuleDescriptor", false, context.classLoader)
                .getDeclaredField("MODULE_VERSION").getInt(null)
        } catch (e: ReflectiveOperationException) {
            0
        }

    /** The version that Play services offers; there is no Play services here, so none. */
    @JvmStatic
    fun d(context: Context, moduleId: String, forceStaging: Boolean): Int = 0
}
