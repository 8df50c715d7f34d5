/*
 * Reads the signing certificates of the given context's own package, entirely through reflection,
 * and returns each one as raw bytes. readSignatures takes the package name and package manager
 * from the context, reads the SDK level, picks one of two lookups by that level, and then converts
 * every signature object to a ByteArray. Every class, method and field name it uses comes from the
 * companion's delegated properties.
 */
package app.signature

import android.content.Context
import android.os.Build
import app.lazyinit.NotThreadSafeLazyFactory

/**
 * Reads the signing certificates of the context's own package through reflection.
 */
class SignatureReader {

    /**
     * Returns one ByteArray per entry, in the order of the array the lookup yields. A name that
     * fails to resolve makes the reflective call throw, and that exception reaches the caller.
     */
    fun readSignatures(ctx: Context): Array<ByteArray> {
        val contextClass: Class<*> = ctx.javaClass

        val packageName = contextClass
            .getMethod(ReflectionNames.packageNameMethod)
            .invoke(ctx)

        val packageManager = contextClass
            .getMethod(ReflectionNames.packageManagerMethod)
            .invoke(ctx)

        // The SDK level comes from a static field, so get(null) is passed no instance. The boxed
        // value is then cast to Int.
        val buildVersionClass = Class.forName(ReflectionNames.buildVersionClass)
        val sdkInt = buildVersionClass
            .getDeclaredField(ReflectionNames.sdkIntField)
            .get(null) as Int

        // Level 28 (P) or higher takes the first branch, which reads signers through the
        // signing-info object. Level 27 or lower takes the second branch, which reads the older
        // signatures field.
        @Suppress("KotlinConstantConditions")
        val signatures =
            if (sdkInt >= Build.VERSION_CODES.P) {
                val packageInfo =
                    packageManager.javaClass.getMethod(
                        ReflectionNames.packageInfoMethod,
                        String::class.java,
                        Int::class.java,
                    ).invoke(
                        packageManager,
                        packageName,
                        Class.forName(ReflectionNames.packageManagerClass)
                            .getDeclaredField(ReflectionNames.signingCertificatesFlag).get(null),
                    )

                // getField finds only public fields, inherited ones included.
                val signingInfo = packageInfo.javaClass
                    .getField(ReflectionNames.signingInfoField).get(packageInfo)

                signingInfo.javaClass
                    .getMethod(ReflectionNames.apkContentsSignersMethod).invoke(signingInfo)
            } else {
                @Suppress("DEPRECATION")
                val packageInfo = packageManager.javaClass.getMethod(
                    ReflectionNames.packageInfoMethod,
                    String::class.java,
                    Int::class.java,
                ).invoke(
                    packageManager,
                    packageName,
                    Class.forName(ReflectionNames.packageManagerClass)
                        .getDeclaredField(ReflectionNames.signaturesFlag).get(null),
                )

                packageInfo.javaClass
                    .getField(ReflectionNames.signaturesField).get(packageInfo)
            }

        // A null array or a null element makes this throw. A fresh array is built on each call.
        return (signatures as Array<*>).map { signature ->
            signature!!.javaClass.getMethod(ReflectionNames.toByteArrayMethod).invoke(signature)
                as ByteArray
        }.toTypedArray()
    }

    /**
     * Class, method and field names used by [readSignatures], resolved on first use.
     */
    companion object ReflectionNames {
        /**
         * Each block runs when its property is first read through the delegate.
         */
        private val buildVersionClass by NotThreadSafeLazyFactory { listOf("")[0] }
        private val apkContentsSignersMethod by NotThreadSafeLazyFactory { listOf("")[0] }
        private val packageInfoMethod by NotThreadSafeLazyFactory { listOf("")[0] }
        private val packageManagerMethod by NotThreadSafeLazyFactory { listOf("")[0] }
        private val packageNameMethod by NotThreadSafeLazyFactory { listOf("")[0] }
        private val signaturesFlag by NotThreadSafeLazyFactory { listOf("")[0] }
        private val signingCertificatesFlag by NotThreadSafeLazyFactory { listOf("")[0] }
        private val packageManagerClass by NotThreadSafeLazyFactory { listOf("")[0] }
        private val sdkIntField by NotThreadSafeLazyFactory { listOf("")[0] }
        private val signaturesField by NotThreadSafeLazyFactory { listOf("")[0] }
        private val signingInfoField by NotThreadSafeLazyFactory { listOf("")[0] }
        private val toByteArrayMethod by NotThreadSafeLazyFactory { listOf("")[0] }
    }
}
