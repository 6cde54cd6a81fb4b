package com.mivotia.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The README's start: Robolectric creates ChatterApp from the manifest and runs its onCreate. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsFromManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ChatterApp)
        ShadowLog.getLogsForTag(ChatterApp.TAG).forEach { println("${it.tag}: ${it.msg}") }
    }
}
