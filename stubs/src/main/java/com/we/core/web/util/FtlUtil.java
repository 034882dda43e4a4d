// Stand-in for the maker's core library, which no registry serves: sets up the FreeMarker
// configuration that Setup hands over at start-up.
package com.we.core.web.util;

import freemarker.template.Configuration;

import java.io.InputStream;

import javax.servlet.ServletContext;

public final class FtlUtil {

    /**
     * Templates load from the servlet context under basePath; the FreeMarker settings in the
     * classpath properties file at settingsPath are applied.
     */
    public static void initConfiguration(Configuration configuration, ServletContext context, String basePath, String settingsPath) {
        configuration.setServletContextForTemplateLoading(context, basePath);
        try (InputStream in = FtlUtil.class.getClassLoader().getResourceAsStream(settingsPath)) {
            configuration.setSettings(in);
        } catch (Exception e) {
            throw new IllegalStateException("FreeMarker settings " + settingsPath + " not applied", e);
        }
    }
}
