/*
 * Checks the binding classes and pinned resource ids against the real resources under Robolectric,
 * with AppTheme applied so themed layouts inflate. The first test finds binding classes from
 * source file names and inflates each one by reflection. The second checks the error that bind
 * gives for a missing view. The third parses every public*.xml in res/values and compares each
 * entry with the resource table and with the class that holds its name.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier
import javax.xml.parsers.DocumentBuilderFactory

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.talsarel.xqth.R.style.AppTheme
    )

    @Test
    fun everyBindingInflatesItsLayoutAndBindsEveryField() {
        // The path is relative to the working directory, so the test must run from the module
        // root. Each file name minus .java must be a class in app.databinding.
        val names = File("src/main/java/app/databinding").list()!!.map { it.removeSuffix(".java") }
        // Stops a wrong or empty listing from letting the loop pass without checking anything.
        assertTrue(names.size >= 20)
        for (name in names) {
            val clazz = Class.forName("app.databinding.$name")
            // Every binding must have the static inflate(LayoutInflater, ViewGroup, boolean).
            // Invoking it with a null receiver works only because it is static, and false keeps
            // the view out of the FrameLayout parent.
            val inflate = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            val binding = inflate.invoke(null, LayoutInflater.from(context), FrameLayout(context), false)
            // Only public instance fields, the bound views, are checked. Each must be non-null
            // after inflation, and its name appears in the failure message.
            clazz.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
                assertNotNull("$name.${it.name}", it.get(binding))
            }
        }
    }

    @Test
    fun aLayoutMissingAViewNamesIt() {
        // An empty FrameLayout has no tv_tab, so bind must fail with exactly this message, which
        // gives the full resource name.
        val error = assertThrows(NullPointerException::class.java) { ItemTabBinding.bind(FrameLayout(context)) }
        assertEquals("Missing required view with ID: com.talsarel.xqth:id/tv_tab", error.message)
    }

    @Test
    fun everyPinnedIdResolvesToItsName() {
        val resources = context.resources
        // Keys are the type attribute of a public entry. An entry of any other type makes getValue
        // throw and fails the test.
        val holders = mapOf("id" to app.res.Id::class.java, "layout" to app.res.Layout::class.java,
            "string" to app.res.AppStrings::class.java, "style" to res.AppStyles::class.java,
            "color" to app.res.ColorRes::class.java, "drawable" to app.res.DrawableIds::class.java)
        // Collects the public elements of every file in res/values whose name starts with public.
        val pinned = File("src/main/res/values").listFiles { f -> f.name.startsWith("public") }!!.flatMap { file ->
            val list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("public")
            (0 until list.length).map { list.item(it).attributes }
        }
        for (entry in pinned) {
            val type = entry.getNamedItem("type").nodeValue
            val name = entry.getNamedItem("name").nodeValue
            // Integer.decode accepts the hex form with its 0x prefix as well as plain decimal.
            val id = Integer.decode(entry.getNamedItem("id").nodeValue)
            // The id in the XML must resolve back to exactly this type and name in the app
            // package.
            assertEquals("com.talsarel.xqth:$type/$name", resources.getResourceName(id))
            // the class that holds the name holds the same id
            assertEquals(name, id, holders.getValue(type).getField(name).getInt(null))
        }
        // every id of the four classes written for the code is pinned
        (holders.values - app.res.ColorRes::class.java - app.res.DrawableIds::class.java).flatMap { it.fields.toList() }.forEach { field ->
                assertTrue(field.name, resources.getResourceName(field.getInt(null)).endsWith("/" + field.name))
            }
    }
}
