package io.element.android.features.location.api

/** R8-merged callbacks that do nothing; classId 26 is the add-reaction button's long click. */
class StaticMapViewKtExternalSyntheticLambda4(private val classId: Int) : () -> Unit {
    override fun invoke() {}
}
