package uniffi.wysiwyg_composer

/**
 * What releases native objects once they are unreachable; UniffiLib.CLEANER picks an
 * implementation. The bindings declare no free functions yet, so nothing registers with it.
 */
internal interface UniffiCleaner

/** Used where the runtime has java.lang.ref.Cleaner */
internal class JavaLangRefCleaner : UniffiCleaner

/** Used where it has not, relying on JNA's own cleaner */
internal class UniffiJnaCleaner : UniffiCleaner
