/*
 * Checks CoreConfig against the test settings file: the expected values, an override that stays in
 * one instance, and copying the proto template into the working directory.
 */
package org.bitbucket.ixnenix.cissnei.config;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

public class CoreConfigTest {

   @Test
   public void readsTheSettingsAndOverridesOneInstanceOnly() {
      CoreConfig config = new CoreConfig();
      CoreConfig other = new CoreConfig();
      // Numeric-looking settings such as the label column and start row must be strings for the
      // lists to be equal, since the getters return them unparsed.
      assertEquals(Arrays.asList("resources/testfiles/", "resources/data/", "test-data.xlsx", "0", "1", "1", "xlsx"),
            Arrays.asList(config.getTestFileDir(), config.getDataDir(), config.getDataFile(), config.getDataLabelCol(),
                  config.getDataValueCol(), config.getDataStartRow(), config.getDataFileFormat()));
      config.setDataFile("other.xlsx");
      assertEquals("other.xlsx", config.getDataFile());
      // The other instance keeps the file value, so each CoreConfig holds its own properties
      // table.
      assertEquals("test-data.xlsx", other.getDataFile());
   }

   @Test
   public void copiesTheProtoTemplate() throws IOException {
      // Deleting the folder first means the files checked below must be freshly copied, not left
      // over from an earlier run.
      FileUtils.deleteDirectory(new File("resources/templates"));
      String dir = new CoreConfig().copyProtoTemplate();
      assertEquals("resources/templates/proto/", dir);
      for (String path : Arrays.asList("pro-template.proto", "config/protoc-compile.bat", "config/read-me.txt")) {
         assertEquals(IOUtils.resourceToString("/templates/proto/" + path, UTF_8),
               FileUtils.readFileToString(new File(dir + path), UTF_8));
      }
   }
}
