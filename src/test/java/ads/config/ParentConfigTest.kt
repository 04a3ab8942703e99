/*
 * Robolectric test of ParentAdConfig's equals, hashCode, toString and JSON field names. adConfig
 * builds every config the same way except for its rewards list.
 */
package ads.config

import android.os.Bundle
import model.ParameterSet
import model.SignalCollectionConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serialization.JsonName

@RunWith(RobolectricTestRunner::class)
class ParentConfigTest {
    private val params = ParameterSet(Bundle())
    private val signals = SignalCollectionConfig(Bundle())

    /**
     * Constructor arguments are fixed and rewards is assigned afterwards, so two configs differ
     * only in rewards.
     */
    private fun adConfig(rewards: List<Bundle>?) = ParentAdConfig(
        "unit", null, listOf("c"), listOf("i"), emptyList(), emptyList(), emptyList(), listOf("r"), emptyList(),
        true, params, false, signals
    ).also { it.rewards = rewards }

    /**
     * Collects the value of each declared field's JsonName annotation; mapNotNull drops fields
     * without the annotation.
     */
    private fun jsonKeys(type: Class<*>) = type.declaredFields.mapNotNull { it.getAnnotation(JsonName::class.java)?.value }

    @Test
    fun adConfigComparesRewardsAndHashesLikeEquals() {
        val config = adConfig(emptyList())
        assertEquals(config, adConfig(emptyList()))
        // Configs that compare equal must also hash alike.
        assertEquals(config.hashCode(), adConfig(emptyList()).hashCode())
        assertNotEquals(config, adConfig(listOf(Bundle())))
        // A list holding one empty Bundle and a null list both count as different from an empty
        // list.
        assertNotEquals(config, adConfig(null))
        // The text of toString is also the failure message, so a failing check shows the whole
        // string.
        assertTrue(config.toString(), config.toString().contains("videoRewardsUrls=[r], videoCompleteUrls=[]"))
        assertTrue(config.toString().contains("rewardsBundles=[], recursiveSignalCollectionConfig="))
        // containsAll only requires these four keys; other keys may be present.
        assertTrue(jsonKeys(ParentAdConfig::class.java).containsAll(listOf("initial_ad_unit_id", "imp_urls", "rewards", "recursive_signal_collection")))
    }
}
