/*
 * Drives the lock code screen from the lib_base launcher. openLock clicks the 锁屏 button and builds
 * Jy_lzqpassword_Activity from the intent that click started. The screen has three panels of four
 * one-digit boxes, for setting, repeating and entering a code. Typing alone triggers each check,
 * and the stored SP_jy "jieyapassword" value decides which panel opens next.
 */
package com.example.module_lzq_gongjuhome

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.module_lzq_gongjuhome.actiivty.Jy_lzqpassword_Activity
import com.example.module_lzq_gongjuhome.utils.SP_jy
import com.torvato.lib_base.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class LockScreenTest {
    private fun openLock(): Activity {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The content view must be a ScrollView over a LinearLayout of Buttons, or the casts fail.
        val list = (launcher.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        (0 until list.childCount).map { list.getChildAt(it) as Button }.first { it.text == "锁屏" }.performClick()
        return Robolectric.buildActivity(Jy_lzqpassword_Activity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    /**
     * Sets box i to digit i; digits needs at least as many characters as there are boxes.
     */
    private fun Activity.type(digits: String, vararg boxes: Int) =
        boxes.forEachIndexed { i, id -> findViewById<EditText>(id).setText(digits[i].toString()) }

    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private val setOne = intArrayOf(R.id.et_jy1, R.id.et_jy2, R.id.et_jy3, R.id.et_jy4)
    private val setTwo = intArrayOf(R.id.et_jy1_two, R.id.et_jy2_two, R.id.et_jy3_two, R.id.et_jy4_two)
    private val into = intArrayOf(R.id.et_jy1_into, R.id.et_jy2_into, R.id.et_jy3_into, R.id.et_jy4_into)

    @Test
    fun setTheCodeTwiceThenEnterIt() {
        val lock = openLock()
        assertTrue(lock.shown(R.id.rl_jy_passwordone))
        lock.type("1234", *setOne)
        assertTrue(lock.shown(R.id.rl_jy_passwordtwo))
        lock.type("5678", *setTwo)
        // A mismatch returns to the first panel and clears all eight boxes.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast())
        assertTrue(lock.shown(R.id.rl_jy_passwordone))
        assertTrue((setOne + setTwo).all { lock.findViewById<EditText>(it).text.isEmpty() })
        lock.type("0428", *setOne)
        lock.type("0428", *setTwo)
        assertTrue(lock.isFinishing)
        // A confirmed code stores 2, so the next open shows the entry panel.
        assertEquals(2, SP_jy.getInt(lock, "jieyapassword", 0))

        val again = openLock()
        assertTrue(again.shown(R.id.rl_jy_passwordinto))
        again.type("4280", *into)
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        // A wrong code clears the entry boxes and keeps the screen open.
        assertTrue(into.all { again.findViewById<EditText>(it).text.isEmpty() })
        assertFalse(again.isFinishing)
        // a second wrong try is told the same
        again.type("4281", *into)
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(into.all { again.findViewById<EditText>(it).text.isEmpty() })
        again.type("0428", *into)
        assertTrue(again.isFinishing)
    }

    @Test
    fun aDigitInTheLastBoxAloneAsksForAllFour() {
        val lock = openLock()
        lock.type("1234", *setOne)
        lock.type("1234", *setTwo)
        val again = openLock()
        // A digit in the fourth box alone still runs the check, which asks for all four.
        again.type("7", into[3])
        assertEquals("输入完整", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
    }

    @Test
    fun skipLeavesNoCodeAndAsksToSetItNextTime() {
        val lock = openLock()
        lock.findViewById<View>(R.id.rl_jy_lzqfragmenthome_tiaoguo).performClick()
        assertTrue(lock.isFinishing)
        // Skipping stores 3, and a reopen still shows the set-code panel, so 3 counts as no code.
        assertEquals(3, SP_jy.getInt(lock, "jieyapassword", 0))
        assertTrue(openLock().shown(R.id.rl_jy_passwordone))
    }
}
