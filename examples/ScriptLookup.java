// Prints a catalog's script names, or one script's text. Run after the build:
//   java -cp target/classes examples/ScriptLookup.java <catalog> [<script file name>]
import CyriTia.ScriptRegistry;

public class ScriptLookup {

  public static void main(String[] args) throws Exception {
    // Exit status 2 marks wrong usage; status 1 below marks an unknown catalog or a missing
    // script.
    if (args.length < 1) {
      System.err.println("usage: ScriptLookup <catalog> [<script file name>]");
      System.exit(2);
    }
    // This check comes first because forCatalog gives an empty registry for an unknown name, which
    // would otherwise print nothing and exit normally.
    if (!ScriptRegistry.hasCatalog(args[0])) {
      System.err.println("unknown catalog: " + args[0]);
      System.exit(1);
    }
    ScriptRegistry registry = ScriptRegistry.forCatalog(args[0]);
    if (args.length < 2) {
      for (String name : registry.getScriptNames()) {
        System.out.println(name);
      }
      return;
    }
    String script = registry.getScript(args[1]);
    // A null result means no such script: a name must include its extension, though its case does
    // not matter.
    if (script == null) {
      System.err.println("no script " + args[1] + " in catalog " + args[0]);
      System.exit(1);
    }
    System.out.println(script);
  }
}
