/*
 * Holds a fixed set of XML script documents in memory. A static initializer builds them once into
 * a table of catalogs, and each catalog is its own table from upper-cased script file name to
 * script text. Callers get an instance only through the static factories. A factory upper-cases
 * the catalog name and points the new instance's scripts field at that catalog's shared table, or
 * leaves it at an empty table when the name is unknown. Instance lookups upper-case the requested
 * file name before reading, so matching ignores case as long as every stored key is upper-case.
 * Nothing after the static initializer adds to or removes from the catalog tables.
 */
package CyriTia;

import java.util.Enumeration;
import java.util.Hashtable;

// Built-in scripts, grouped by upper-cased catalog name and keyed by upper-cased script file name.
public class ScriptRegistry {

  /**
   * Maps each upper-cased catalog name to that catalog's script table. It is filled only in the
   * static initializer. The factories hand out the inner tables by reference, so every instance
   * for the same catalog reads the same inner table.
   */
  private static Hashtable<String, Hashtable<String, String>> catalogs;
  /**
   * The script table this instance reads. The constructor gives it a fresh empty table, and
   * forCatalog replaces it with the shared catalog table when the catalog exists. An instance for
   * an unknown catalog therefore keeps the empty table and answers with null or an empty array.
   */
  private Hashtable<String, String> scripts;

  static {
    // Runs once when the class is initialized, before any factory or hasCatalog call can read
    // catalogs. Three catalogs are registered, each with its own table.
    catalogs = new Hashtable<String, Hashtable<String, String>>();

    // The table goes into catalogs before it is filled. The later puts still land in the
    // registered table because catalogs holds this same object reference, not a copy of it.
    Hashtable<String, String> scriptset = new Hashtable<String, String>();
    // Catalog keys are upper-cased here and again in hasCatalog and forCatalog, so a caller may
    // pass any letter case. For example, an all-lower-case spelling of this name upper-cases to
    // the same key stored here.
    catalogs.put("Zuora".toUpperCase(), scriptset);

    // Each value is a complete XML script: an info element declaring title, inputs, outputs or
    // columns, followed by the operation it pushes or calls. Keys are written upper-case because
    // getScript upper-cases the caller's file name before looking it up, so a key with any
    // lower-case letter would never be found. A repeated put with the same key would silently
    // replace the earlier text. This first catalog ends up with four entries, all marked hidden or
    // internal.
    scriptset.put("SYS_ACTIVATELICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">" +
        "    <input name=\"ProductKey\"   required =\"true\"     desc=\"The product key to be activated.\"/>" +
        "    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>" +
        "  </rsb:info>" +
        "  <rsb:push op=\"coreInstallLicense\"/>" +
        "</rsb:script>");
    // Declares two optional inputs, with CacheType limited by its values list to six choices, and
    // pushes the core metadata-cache clearing op.
    scriptset.put("SYS_CLEARMETADATACACHE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">" +
        "    <input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />" +
        "    <input name=\"Name\" desc=\"The table or procedure name.\"/>" +
        "  </rsb:info>" +
        "  <rsb:push op=\"coreClearMetadataCache\"/>" +
        "</rsb:script>");
    // Pushes the same op as the license-activation entry above. Only the declared inputs differ:
    // name, email and file location instead of product key and file location.
    scriptset.put("SYS_INSTALLTRIALLICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">" +
        "    <input name=\"Name\"         required =\"true\"     desc=\"The user name.\"/>" +
        "    <input name=\"Email\"        required =\"true\"     desc=\"The user email address.\"/>" +
        "    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>" +
        "  </rsb:info>" +
        "  <rsb:push op=\"coreInstallLicense\"/>" +
        "</rsb:script>");
    // Declares a single string column of size 255 marked as an extension column. Unlike the other
    // entries it pushes no operation, so it supplies only metadata.
    scriptset.put("SYS_EXTENSIONCOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">" +
        "    <attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />" +
        "  </rsb:info>" +
        "</rsb:script>");

    // A new table object is needed for each catalog. Reusing the previous one would merge this
    // catalog's scripts into the first catalog, whose table catalogs already references.
    scriptset = new Hashtable<String, String>();
    // Second catalog, with fourteen entries. Ten are data and operation scripts, most of which
    // push one shared provider op after setting operationName to pick the action. The other four
    // are the same system scripts as in the first catalog.
    catalogs.put("AquaDataExport".toUpperCase(), scriptset);

    // Connection test. It sets operationName to testconnection and pushes the provider op, with no
    // inputs or columns declared.
    scriptset.put("SYS_CONNECT.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "<rsb:info title=\"Sys_Connect\" description=\"This is a system table that allows you to test a connection.\"></rsb:info>"+
                   "<rsb:set attr=\"operationName\" value=\"testconnection\"/>"+
                   "<rsb:push op=\"zuoraadoProviderOperationCaller\" /></rsb:script>");
    // The wildcard input lets any named input through alongside the required Table input. No
    // operationName is set before the push, unlike most neighbouring entries.
    scriptset.put("SYS_DATA.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "\t<rsb:info title=\"Sys_Data\" description=\"\">"+
                   "\t\t<input name=\"*\" \t\tdesc=\"Input varies depending on the table.\" />"+
                   "\t\t<input name=\"Table\" \tdesc=\"The name of the table.\" required=\"true\" />"+
                   "\t</rsb:info>"+
                   "\t<rsb:push op=\"zuoraadoProviderOperationCaller\" /></rsb:script>");
    // Lists index metadata through a core op rather than the provider op. TableName is the
    // optional filter input, and nine output columns are declared, two of them typed boolean.
    scriptset.put("SYS_INDEXES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "  <rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\">"+
                   "    <attr name=\"IndexName\"                    desc=\"The name of the index.\" />"+
                   "    <attr name=\"ColumnName\"                   desc=\"The name of the column.\" />"+
                   "    <attr name=\"CatalogName\"                  desc=\"The name of the catalog.\" />"+
                   "    <attr name=\"SchemaName\"                   desc=\"The name of the schema.\" />"+
                   "    <attr name=\"TableName\"                    desc=\"The name of the table.\" />"+
                   "    <attr name=\"IsUnique\"   xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\"/>"+
                   "    <attr name=\"IsPrimary\"  xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\"  />"+
                   "    <attr name=\"Type\"                         desc=\"The type of the column.\" />"+
                   "    <attr name=\"SortOrder\"                    desc=\"The order used in the collation of the index.\" />"+
                   "        <input name=\"TableName\" desc=\"The name of the table to list indexes for.\" />"+
                   "  </rsb:info>"+
                   "  <rsb:push op=\"coreListIndexes\" /></rsb:script>");
    // Lists column metadata with seven columns, three typed boolean, and an optional TableName
    // input. operationName listtablecolumns selects the action on the provider op.
    scriptset.put("SYS_TABLECOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "    <rsb:info title=\"Sys_TableColumns\"  desc=\"This is a system table that lists the metadata of the table columns.\">"+
                   "    <attr name=\"ColumnName\"           desc=\"The name of the column.\" />"+
                   "    <attr name=\"IsKey\"                desc=\"Whether or not the column is a key.\"                                xs:type=\"boolean\" />"+
                   "    <attr name=\"SystemDataType\"       desc=\"The data type of the column.\" />"+
                   "    <attr name=\"IsReadOnly\"           desc=\"Whether or not the column is read-only.\"                            xs:type=\"boolean\" />"+
                   "    <attr name=\"IsNullable\"           desc=\"Whether or not the column is nullable.\"                             xs:type=\"boolean\" />"+
                   "    <attr name=\"IsDBGenerated\"        desc=\"Whether or not the column will have a default value in Salesforce.\" xs:type=\"string\" />"+
                   "    <attr name=\"Description\"          desc=\"The description of the column.\" />"+
                   "    <input name=\"TableName\"           desc=\"The name of the table to describe.\" />"+
                   "  </rsb:info>"+
                   "    <rsb:set attr=\"operationName\" value=\"listtablecolumns\"/>"+
                   "  <rsb:push op=\"zuoraadoProviderOperationCaller\" />"+
                   "  </rsb:script>");
    // Lists tables with six untyped columns and no inputs. operationName listtables selects the
    // action on the provider op.
    scriptset.put("SYS_TABLES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "  <rsb:info title=\"Sys_Tables\"    desc=\"This is a system table that provides a list of tables.\">"+
                   "    <attr name=\"Id\"               desc=\"The id of the column.\" />"+
                   "    <attr name=\"SchemaName\"       desc=\"The name of the Schema.\" />"+
                   "    <attr name=\"CatalogName\"      desc=\"The name of the Catalogue.\" />"+
                   "    <attr name=\"Type\"             desc=\"type of columns\"  />"+
                   "    <attr name=\"TableName\"        desc=\"The name of the table.\" />"+
                   "    <attr name=\"TableType#\"        desc=\"The type of the table.\" />"+
                   "  </rsb:info>"+
                   "    <rsb:set attr=\"operationName\" value=\"listtables\"/>"+
                   "  <rsb:push op=\"zuoraadoProviderOperationCaller\" />"+
                   "  </rsb:script>");
    // Unlike the other entries, this script calls the provider op with an out variable and pushes
    // each item the call yields, so results pass through one at a time. operationName CreateSchema
    // selects the action, and GetOp is set to the provider op name before the call. The third
    // catalog's entry under this key calls a different op.
    scriptset.put("CREATESCHEMA.RSB", "<api:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "  <api:info title=\"CreateSchema\" "+
                   "\t\tdescription=\"Creates a schema definition of a table in Zuora.\"    >"+
                   "\t<input  name=\"TableName\"            description=\"The name of the table.\"                                                                          required=\"true\"   />"+
                   "\t<input  name=\"FileName\"             description=\"The full file path and name of the schema to generate, required if the location connection property is not set. Ex : 'C:\\\\scripts\\\\account.rsd'\"   /> "+
                   "<input   name=\"FileStream\"   desc=\"An instance of an output stream where file data is written to. Only used if FileName is not set.\"                streamoutput=\"true\"                       /> "+
                   "\t<input  name=\"SimplifyNames\"        description=\"Whether to output simple names for columns or not. Default is to simplify.\" />"+
                   "    <output  name=\"FileData\"     desc=\"File data that will be outputted encoded in Base64 if the FileName and FileStream inputs are not set.\"                                                     /> "+
                   "\t<output name=\"Result\"              description=\"Whether or not the schema was successfully downloaded.\"  />"+
                   "  </api:info>"+
                   "  <api:set attr=\"GetOp\" value=\"zuoraadoProviderOperationCaller\"/>"+
                   "  <api:set attr=\"operationName\"           value=\"CreateSchema\" />"+
                   "  <api:call op=\"zuoraadoProviderOperationCaller\" out=\"toout\">"+
                   "\t<api:push item=\"toout\"/>"+
                   "  </api:call></api:script>");
    // Query is the only required input. The outputs are a success flag and, per their
    // descriptions, Base64 file data when neither FilePath nor FileStream is given. operationName
    // downloadexport selects the action.
    scriptset.put("DOWNLOADEXPORT.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "   <rsb:info title=\"DownloadExport\" description=\"Execute a query in Zuora Export and download the exported file in CSV format.\">"+
                   "     <input   name=\"Query\"        xs:type=\"string\"   desc=\"The query which will be executed in Zuora Export.\"                                                                       required=\"true\"   />"+
                   "     <input   name=\"FilePath\"     xs:type=\"string\"   desc=\"The location where exported file will be downloaded.\"                                                                                      />"+
                   "     <input   name=\"FileStream\"   xs:type=\"string\"   desc=\"The output stream where the exported result can be read if FilePath is not specified\"             stream:output=\"true\"                     />"+
                   "     <output  name=\"Success\"      xs:type=\"string\"   desc=\"Indicates if the export succeeded\"                                                                                                         />"+
                   "     <output  name=\"FileData\"     xs:type=\"string\"   desc=\"Base64 encoded content of the exported file if both FilePath and FileStream are not specified.\"                                            />"+
                   "   </rsb:info>"+
                   "   <rsb:set attr=\"operationName\" value=\"downloadexport\" />"+
                   "   <rsb:push op=\"zuoraadoProviderOperationCaller\" /> </rsb:script>");
    // Declares no inputs. Three outputs return the access token, the refresh token and the token
    // lifetime, and operationName GetOAuthAccessToken selects the action.
    scriptset.put("GETOAUTHACCESSTOKEN.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "<rsb:info title=\"GetOAuthAccessToken\" description=\"Gets an authentication token from Zuora.\">"+
                   "    <output name=\"OAuthAccessToken\"  \t description=\"The access token used for communication with Zuora.\"/>"+
                   "    <output name=\"OAuthRefreshToken\"     desc=\"The OAuth refresh token. This is the same as the access token in the case of Zuora.\" />"+
                   "    <output name=\"ExpiresIn\"         \t description='The remaining lifetime on the access token. A -1 denotes that it will not expire.'/>"+
                   "</rsb:info>"+
                   "<rsb:set attr=\"operationName\"           value=\"GetOAuthAccessToken\" />"+
                   "<rsb:push op=\"zuoraadoProviderOperationCaller\" /></rsb:script>");
    // Requires the expired token as its only input and returns the same three outputs as the entry
    // above. Only the operationName value differs.
    scriptset.put("REFRESHOAUTHACCESSTOKEN.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "<rsb:info title=\"RefreshOAuthAccessToken\" description=\"Refreshes the OAuth access token used for authentication with Zuora.\">"+
                   "    <input  name=\"OAuthRefreshToken\"    desc=\"Set this to the token value that expired.\" required=\"true\" />"+
                   "    <output name=\"OAuthAccessToken\"     desc='The authentication token returned from Zuora. This can be used in subsequent calls to other operations for this particular service.'/>"+
                   "    <output name=\"OAuthRefreshToken\"    desc='This is the same as the access token.' />"+
                   "    <output name=\"ExpiresIn\"            desc='The remaining lifetime on the access token.'/>"+
                   "</rsb:info>"+
                   "<rsb:set attr=\"operationName\"           value=\"RefreshOAuthAccessToken\" />"+
                   "<rsb:push op=\"zuoraadoProviderOperationCaller\" /></rsb:script>");
    // Requires InvoiceId. The file comes from FilePath or, when that is absent, from the streamed
    // Content input. Success and FileId are returned, and operationName uploadfileforinvoice
    // selects the action.
    scriptset.put("UPLOADFILEFORINVOICE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "   <rsb:info title=\"UploadFileForInvoice\" description=\"Uploads an invoice PDF file (Maximum: 4MB) for an invoice that is in Draft or Posted status.\">"+
                   "    <input   name=\"InvoiceId\"   desc=\"The ID or number of the invoice that you want to upload a PDF file for.\"      xs:type=\"string\"                        required=\"true\"   />"+
                   "     <input   name=\"FilePath\"    desc=\"The filepath of the file to attach to the invoice.\"                           xs:type=\"string\"                                          />"+
                   "     <input   name=\"Content\"     desc=\"The input stream from which to read the file if FilePath is not specified.\"                      streaminput=\"true\"                     />"+
                   "     <output  name=\"Success\"     desc=\"Indicates if the file was uploaded successfully.\"                             xs:type=\"string\"                                          />"+
                   "     <output  name=\"FileId\"      desc=\"The ID of the file after it is uploaded.\"                                     xs:type=\"string\"                                          />"+
                   "   </rsb:info>"+
                   "   <rsb:set attr=\"operationName\" value=\"uploadfileforinvoice\" />"+
                   "   <rsb:push op=\"zuoraadoProviderOperationCaller\" /> </rsb:script>");
    // The four system scripts from the first catalog, repeated as separate string literals. Since
    // each catalog has its own table, changing one catalog's copy leaves the others as they are.
    scriptset.put("SYS_ACTIVATELICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">" +
        "    <input name=\"ProductKey\"   required =\"true\"     desc=\"The product key to be activated.\"/>" +
        "    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>" +
        "  </rsb:info>" +
        "  <rsb:push op=\"coreInstallLicense\"/>" +
        "</rsb:script>");
    scriptset.put("SYS_CLEARMETADATACACHE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">" +
        "    <input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />" +
        "    <input name=\"Name\" desc=\"The table or procedure name.\"/>" +
        "  </rsb:info>" +
        "  <rsb:push op=\"coreClearMetadataCache\"/>" +
        "</rsb:script>");
    scriptset.put("SYS_INSTALLTRIALLICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">" +
        "    <input name=\"Name\"         required =\"true\"     desc=\"The user name.\"/>" +
        "    <input name=\"Email\"        required =\"true\"     desc=\"The user email address.\"/>" +
        "    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>" +
        "  </rsb:info>" +
        "  <rsb:push op=\"coreInstallLicense\"/>" +
        "</rsb:script>");
    scriptset.put("SYS_EXTENSIONCOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">" +
        "    <attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />" +
        "  </rsb:info>" +
        "</rsb:script>");

    // The third catalog gets its own table for the same reason as the second.
    scriptset = new Hashtable<String, String>();
    // Third catalog, also fourteen entries under the same keys as the second. Its script texts
    // match the second catalog's except CREATESCHEMA.RSB.
    catalogs.put("DataQuery".toUpperCase(), scriptset);

    scriptset.put("SYS_CONNECT.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "<rsb:info title=\"Sys_Connect\" description=\"This is a system table that allows you to test a connection.\"></rsb:info>"+
                   "<rsb:set attr=\"operationName\" value=\"testconnection\"/>"+
                   "<rsb:push op=\"zuoraadoProviderOperationCaller\" /></rsb:script>");
    scriptset.put("SYS_DATA.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "\t<rsb:info title=\"Sys_Data\" description=\"\">"+
                   "\t\t<input name=\"*\" \t\tdesc=\"Input varies depending on the table.\" />"+
                   "\t\t<input name=\"Table\" \tdesc=\"The name of the table.\" required=\"true\" />"+
                   "\t</rsb:info>"+
                   "\t<rsb:push op=\"zuoraadoProviderOperationCaller\" /></rsb:script>");
    scriptset.put("SYS_INDEXES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "  <rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\">"+
                   "    <attr name=\"IndexName\"                    desc=\"The name of the index.\" />"+
                   "    <attr name=\"ColumnName\"                   desc=\"The name of the column.\" />"+
                   "    <attr name=\"CatalogName\"                  desc=\"The name of the catalog.\" />"+
                   "    <attr name=\"SchemaName\"                   desc=\"The name of the schema.\" />"+
                   "    <attr name=\"TableName\"                    desc=\"The name of the table.\" />"+
                   "    <attr name=\"IsUnique\"   xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\"/>"+
                   "    <attr name=\"IsPrimary\"  xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\"  />"+
                   "    <attr name=\"Type\"                         desc=\"The type of the column.\" />"+
                   "    <attr name=\"SortOrder\"                    desc=\"The order used in the collation of the index.\" />"+
                   "        <input name=\"TableName\" desc=\"The name of the table to list indexes for.\" />"+
                   "  </rsb:info>"+
                   "  <rsb:push op=\"coreListIndexes\" /></rsb:script>");
    scriptset.put("SYS_TABLECOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "    <rsb:info title=\"Sys_TableColumns\"  desc=\"This is a system table that lists the metadata of the table columns.\">"+
                   "    <attr name=\"ColumnName\"           desc=\"The name of the column.\" />"+
                   "    <attr name=\"IsKey\"                desc=\"Whether or not the column is a key.\"                                xs:type=\"boolean\" />"+
                   "    <attr name=\"SystemDataType\"       desc=\"The data type of the column.\" />"+
                   "    <attr name=\"IsReadOnly\"           desc=\"Whether or not the column is read-only.\"                            xs:type=\"boolean\" />"+
                   "    <attr name=\"IsNullable\"           desc=\"Whether or not the column is nullable.\"                             xs:type=\"boolean\" />"+
                   "    <attr name=\"IsDBGenerated\"        desc=\"Whether or not the column will have a default value in Salesforce.\" xs:type=\"string\" />"+
                   "    <attr name=\"Description\"          desc=\"The description of the column.\" />"+
                   "    <input name=\"TableName\"           desc=\"The name of the table to describe.\" />"+
                   "  </rsb:info>"+
                   "    <rsb:set attr=\"operationName\" value=\"listtablecolumns\"/>"+
                   "  <rsb:push op=\"zuoraadoProviderOperationCaller\" />"+
                   "  </rsb:script>");
    scriptset.put("SYS_TABLES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "  <rsb:info title=\"Sys_Tables\"    desc=\"This is a system table that provides a list of tables.\">"+
                   "    <attr name=\"Id\"               desc=\"The id of the column.\" />"+
                   "    <attr name=\"SchemaName\"       desc=\"The name of the Schema.\" />"+
                   "    <attr name=\"CatalogName\"      desc=\"The name of the Catalogue.\" />"+
                   "    <attr name=\"Type\"             desc=\"type of columns\"  />"+
                   "    <attr name=\"TableName\"        desc=\"The name of the table.\" />"+
                   "    <attr name=\"TableType#\"        desc=\"The type of the table.\" />"+
                   "  </rsb:info>"+
                   "    <rsb:set attr=\"operationName\" value=\"listtables\"/>"+
                   "  <rsb:push op=\"zuoraadoProviderOperationCaller\" />"+
                   "  </rsb:script>");
    // Here the call goes to the core schema op and no operationName is set, while GetOp is still
    // set to the provider op name before the call. The second catalog's copy calls the provider op
    // directly instead.
    scriptset.put("CREATESCHEMA.RSB", "<api:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "  <api:info title=\"CreateSchema\" "+
                   "\t\tdescription=\"Creates a schema definition of a table in Zuora.\"    >"+
                   "\t<input  name=\"TableName\"            description=\"The name of the table.\"                                                                          required=\"true\"   />"+
                   "\t<input  name=\"FileName\"             description=\"The full file path and name of the schema to generate, required if the location connection property is not set. Ex : 'C:\\\\scripts\\\\account.rsd'\"   /> "+
                   "<input   name=\"FileStream\"   desc=\"An instance of an output stream where file data is written to. Only used if FileName is not set.\"                streamoutput=\"true\"                       /> "+
                   "\t<input  name=\"SimplifyNames\"        description=\"Whether to output simple names for columns or not. Default is to simplify.\" />"+
                   "    <output  name=\"FileData\"     desc=\"File data that will be outputted encoded in Base64 if the FileName and FileStream inputs are not set.\"                                                     /> "+
                   "\t<output name=\"Result\"              description=\"Whether or not the schema was successfully downloaded.\"  />"+
                   "  </api:info>"+
                   "  <api:set attr=\"GetOp\" value=\"zuoraadoProviderOperationCaller\"/>"+
                   "  <api:call op=\"coreCreateSchema\" out=\"toout\">"+
                   "\t<api:push item=\"toout\"/>"+
                   "  </api:call></api:script>");
    scriptset.put("DOWNLOADEXPORT.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "   <rsb:info title=\"DownloadExport\" description=\"Execute a query in Zuora Export and download the exported file in CSV format.\">"+
                   "     <input   name=\"Query\"        xs:type=\"string\"   desc=\"The query which will be executed in Zuora Export.\"                                                                       required=\"true\"   />"+
                   "     <input   name=\"FilePath\"     xs:type=\"string\"   desc=\"The location where exported file will be downloaded.\"                                                                                      />"+
                   "     <input   name=\"FileStream\"   xs:type=\"string\"   desc=\"The output stream where the exported result can be read if FilePath is not specified\"             stream:output=\"true\"                     />"+
                   "     <output  name=\"Success\"      xs:type=\"string\"   desc=\"Indicates if the export succeeded\"                                                                                                         />"+
                   "     <output  name=\"FileData\"     xs:type=\"string\"   desc=\"Base64 encoded content of the exported file if both FilePath and FileStream are not specified.\"                                            />"+
                   "   </rsb:info>"+
                   "   <rsb:set attr=\"operationName\" value=\"downloadexport\" />"+
                   "   <rsb:push op=\"zuoraadoProviderOperationCaller\" /> </rsb:script>");
    scriptset.put("GETOAUTHACCESSTOKEN.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "<rsb:info title=\"GetOAuthAccessToken\" description=\"Gets an authentication token from Zuora.\">"+
                   "    <output name=\"OAuthAccessToken\"  \t description=\"The access token used for communication with Zuora.\"/>"+
                   "    <output name=\"OAuthRefreshToken\"     desc=\"The OAuth refresh token. This is the same as the access token in the case of Zuora.\" />"+
                   "    <output name=\"ExpiresIn\"         \t description='The remaining lifetime on the access token. A -1 denotes that it will not expire.'/>"+
                   "</rsb:info>"+
                   "<rsb:set attr=\"operationName\"           value=\"GetOAuthAccessToken\" />"+
                   "<rsb:push op=\"zuoraadoProviderOperationCaller\" /></rsb:script>");
    scriptset.put("REFRESHOAUTHACCESSTOKEN.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "<rsb:info title=\"RefreshOAuthAccessToken\" description=\"Refreshes the OAuth access token used for authentication with Zuora.\">"+
                   "    <input  name=\"OAuthRefreshToken\"    desc=\"Set this to the token value that expired.\" required=\"true\" />"+
                   "    <output name=\"OAuthAccessToken\"     desc='The authentication token returned from Zuora. This can be used in subsequent calls to other operations for this particular service.'/>"+
                   "    <output name=\"OAuthRefreshToken\"    desc='This is the same as the access token.' />"+
                   "    <output name=\"ExpiresIn\"            desc='The remaining lifetime on the access token.'/>"+
                   "</rsb:info>"+
                   "<rsb:set attr=\"operationName\"           value=\"RefreshOAuthAccessToken\" />"+
                   "<rsb:push op=\"zuoraadoProviderOperationCaller\" /></rsb:script>");
    scriptset.put("UPLOADFILEFORINVOICE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">"+
                   "   <rsb:info title=\"UploadFileForInvoice\" description=\"Uploads an invoice PDF file (Maximum: 4MB) for an invoice that is in Draft or Posted status.\">"+
                   "    <input   name=\"InvoiceId\"   desc=\"The ID or number of the invoice that you want to upload a PDF file for.\"      xs:type=\"string\"                        required=\"true\"   />"+
                   "     <input   name=\"FilePath\"    desc=\"The filepath of the file to attach to the invoice.\"                           xs:type=\"string\"                                          />"+
                   "     <input   name=\"Content\"     desc=\"The input stream from which to read the file if FilePath is not specified.\"                      streaminput=\"true\"                     />"+
                   "     <output  name=\"Success\"     desc=\"Indicates if the file was uploaded successfully.\"                             xs:type=\"string\"                                          />"+
                   "     <output  name=\"FileId\"      desc=\"The ID of the file after it is uploaded.\"                                     xs:type=\"string\"                                          />"+
                   "   </rsb:info>"+
                   "   <rsb:set attr=\"operationName\" value=\"uploadfileforinvoice\" />"+
                   "   <rsb:push op=\"zuoraadoProviderOperationCaller\" /> </rsb:script>");
    // The system scripts again, with the same text as the copies in the first two catalogs.
    scriptset.put("SYS_ACTIVATELICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">" +
        "    <input name=\"ProductKey\"   required =\"true\"     desc=\"The product key to be activated.\"/>" +
        "    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>" +
        "  </rsb:info>" +
        "  <rsb:push op=\"coreInstallLicense\"/>" +
        "</rsb:script>");
    scriptset.put("SYS_CLEARMETADATACACHE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">" +
        "    <input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />" +
        "    <input name=\"Name\" desc=\"The table or procedure name.\"/>" +
        "  </rsb:info>" +
        "  <rsb:push op=\"coreClearMetadataCache\"/>" +
        "</rsb:script>");
    scriptset.put("SYS_INSTALLTRIALLICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">" +
        "    <input name=\"Name\"         required =\"true\"     desc=\"The user name.\"/>" +
        "    <input name=\"Email\"        required =\"true\"     desc=\"The user email address.\"/>" +
        "    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>" +
        "  </rsb:info>" +
        "  <rsb:push op=\"coreInstallLicense\"/>" +
        "</rsb:script>");
    // Last entry of the initializer. After it, catalogs holds three catalogs and is never written
    // again.
    scriptset.put("SYS_EXTENSIONCOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
        "  <rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">" +
        "    <attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />" +
        "  </rsb:info>" +
        "</rsb:script>");


  }

  /**
   * Private, so instances come only from the static factories.
   */
  private ScriptRegistry() {
    // This empty table is what an instance keeps when forCatalog finds no matching catalog.
    scripts = new Hashtable<String, String>();
  }

  /**
   * Returns the script text for a file name in this instance's catalog. It returns null when the
   * name is null, empty or not stored. For example, asking for sys_tables.rsd upper-cases to
   * SYS_TABLES.RSD, which is a stored key in the second and third catalogs, so it returns that
   * text there and null in the first catalog.
   */
  public String getScript(String fileName) {
    String result = null;
    // Checking null first keeps containsKey from receiving null, which Hashtable rejects with a
    // NullPointerException. An empty name is skipped because no stored key is empty.
    if (fileName != null && fileName.length() > 0) {
      // Stored keys are all upper-case, so the requested name has to be upper-cased to match.
      String key = fileName.toUpperCase();
      // containsKey and get are two separate reads of the table. They agree because the catalog
      // tables do not change after the static initializer.
      if (scripts.containsKey(key)) {
        result = scripts.get(key);
      }
    }
    return result;
  }

  /**
   * True exactly when getScript would return text, so it follows the same null, empty-name and
   * case rules.
   */
  public boolean hasScript(String fileName) {
    return (getScript(fileName) != null);
  }

  /**
   * Copies the current table's keys, already upper-case, into a new array. The order follows
   * Hashtable enumeration rather than insertion or alphabetical order, so callers should not rely
   * on it. An instance for an unknown catalog returns a zero-length array.
   */
  public String[] getScriptNames() {
    Enumeration<String> scriptKeys = scripts.keys();
    // The array length equals the key count, so the loop fills it exactly. For the second catalog
    // that is fourteen names, and for the first it is four.
    String[] result = new String[scripts.size()];
    int i = 0;
    while (scriptKeys.hasMoreElements()) {
      result[i++] = scriptKeys.nextElement();
    }
    return result;
  }

  /**
   * Shorthand for forCatalog with the name of the first registered catalog, so it always resolves
   * to the four-entry table.
   */
  public static ScriptRegistry forZuora() throws ProviderException {
    return forCatalog("Zuora");
  }

  /**
   * Reports whether the upper-cased name was registered. There is no null check here, so a null
   * name throws a NullPointerException at toUpperCase.
   */
  public static boolean hasCatalog(String catalog) {
    String key = catalog.toUpperCase();
    return catalogs.containsKey(key);
  }

  /**
   * Builds a new instance for the named catalog. For a known catalog the scripts field becomes the
   * shared table held in catalogs, not a copy. An unknown name does not fail:
   * forCatalog("missing") returns an instance whose getScript gives null for every name and whose
   * getScriptNames gives an empty array. A null name throws at toUpperCase.
   */
  public static ScriptRegistry forCatalog(String catalog) throws ProviderException {
    String key = catalog.toUpperCase();
    // The instance is created before the lookup, so it starts with the constructor's empty table
    // whatever the outcome.
    ScriptRegistry result = new ScriptRegistry();

    // Only a registered key replaces the table. Upper-casing above means "dataquery" and
    // "DataQuery" both reach the third catalog's key.
    if (catalogs.containsKey(key)) {
      // Assigns the shared table itself, so every instance for this catalog reads the same object.
      result.scripts = catalogs.get(key);
    }

    // Returned whether or not a catalog matched. hasCatalog is the way to tell the two cases
    // apart, since otherwise they differ only in contents.
    return result;
  }

}
