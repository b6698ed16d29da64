// Stand-in for the name androidx.navigation.Navigator$navigate$1 as a merged lambda (classId 13) of the Java
// nullability annotation states: the state of an annotation is the one recorded for its most specific
// package or name in the states' map (the owner's callback).
package androidx.navigation

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt

class `Navigator$navigate$1`(private val classId: Int, private val owner: retrofit2.`OkHttpCall$1`) : (FqName) -> Any? {
    override fun invoke(fqName: FqName): Any? = FqNamesUtilKt.findValueForMostSpecificFqname(fqName, owner.callback as Map<FqName, Any?>)
}
