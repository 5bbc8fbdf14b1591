package CyriTia;

// Checked exception that forCatalog and forZuora declare to the data provider that calls them.
public class ProviderException extends Exception {
}
