/*
 * Tests ScriptRegistry's static lookups (hasCatalog, forCatalog, forZuora) and the per-registry
 * queries hasScript, getScript and getScriptNames against known catalogs. The tests fix
 * case-insensitive catalog and script names, null or false results for missing input, empty
 * registries for unknown catalogs, and that each catalog serves only its own scripts.
 */
package CyriTia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class ScriptRegistryTest {

  @Test
  public void opensCatalogByNameInAnyCase() throws ProviderException {
    assertTrue(ScriptRegistry.hasCatalog("dataquery"));
    assertTrue(ScriptRegistry.forCatalog("dataquery").hasScript("sys_connect.rsd"));
    // "DATAQUERY" opens the same scripts as "dataquery".
    assertTrue(ScriptRegistry.forCatalog("DATAQUERY").hasScript("sys_connect.rsd"));
    assertTrue(ScriptRegistry.forZuora().hasScript("sys_activatelicense.rsb"));
  }

  @Test
  public void fetchesScriptTextByFileName() throws ProviderException {
    String text = ScriptRegistry.forCatalog("DataQuery").getScript("sys_tables.rsd");
    assertNotNull(text);
    assertTrue(text.contains("title=\"Sys_Tables\""));
    // Either spelling of the file name returns equal text.
    assertEquals(text, ScriptRegistry.forCatalog("DataQuery").getScript("SYS_Tables.RSD"));
  }

  @Test
  public void listsCatalogScriptNames() throws ProviderException {
    String[] names = ScriptRegistry.forZuora().getScriptNames();
    // The names are sorted because the expected array is compared in order, and the names come
    // back in upper case.
    Arrays.sort(names);
    assertArrayEquals(new String[] {"SYS_ACTIVATELICENSE.RSB", "SYS_CLEARMETADATACACHE.RSB",
        "SYS_EXTENSIONCOLUMNS.RSD", "SYS_INSTALLTRIALLICENSE.RSB"}, names);
    assertEquals(14, ScriptRegistry.forCatalog("AquaDataExport").getScriptNames().length);
    assertTrue(Arrays.asList(ScriptRegistry.forCatalog("DataQuery").getScriptNames()).contains("SYS_CONNECT.RSD"));
  }

  @Test
  public void missingNamesGiveNoScript() throws ProviderException {
    ScriptRegistry registry = ScriptRegistry.forCatalog("DataQuery");
    // A name without its extension is not found, so matching uses the whole file name.
    assertNull(registry.getScript("sys_connect"));
    assertNull(registry.getScript(null));
    assertNull(registry.getScript(""));
    assertFalse(registry.hasScript(null));
    assertFalse(registry.hasScript("sys_connect"));
  }

  @Test
  public void unknownCatalogGivesEmptyRegistry() throws ProviderException {
    assertFalse(ScriptRegistry.hasCatalog("Nowhere"));
    ScriptRegistry registry = ScriptRegistry.forCatalog("Nowhere");
    assertNotNull(registry);
    // An unknown catalog gives zero names, not null or a ProviderException.
    assertEquals(0, registry.getScriptNames().length);
    assertFalse(registry.hasScript("sys_connect.rsd"));
  }

  @Test(expected = NullPointerException.class)
  public void hasCatalogRejectsNull() {
    ScriptRegistry.hasCatalog(null);
  }

  @Test(expected = NullPointerException.class)
  public void forCatalogRejectsNull() throws ProviderException {
    ScriptRegistry.forCatalog(null);
  }

  @Test
  public void catalogsNeverFallBackToOneAnother() throws ProviderException {
    // Zuora lacks sys_connect.rsd although DataQuery has it, so lookups never fall back to another
    // catalog.
    assertFalse(ScriptRegistry.forZuora().hasScript("sys_connect.rsd"));
    ScriptRegistry dataQuery = ScriptRegistry.forCatalog("DataQuery");
    assertTrue(dataQuery.hasScript("sys_connect.rsd"));
    assertTrue(dataQuery.hasScript("sys_installtriallicense.rsb"));
    // Both catalogs hold createschema.rsb with different text, and each registry returns its own.
    assertFalse(ScriptRegistry.forCatalog("AquaDataExport").getScript("createschema.rsb")
        .contains("coreCreateSchema"));
    assertTrue(dataQuery.getScript("createschema.rsb").contains("coreCreateSchema"));
  }
}
