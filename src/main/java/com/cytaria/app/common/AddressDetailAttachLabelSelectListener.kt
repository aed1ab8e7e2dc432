package com.cytaria.app.common

// No-op callback used when a label is attached.
internal object AddressDetailAttachLabelSelectListener : () -> Unit {
    /**
     * Intentionally empty; selecting a label needs no extra action here.
     */
    override fun invoke() {}
}
