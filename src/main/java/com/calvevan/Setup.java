/*
 * Spring configuration that enables Apollo settings for the "application" namespace and, once the
 * servlet context is supplied, initializes FtlUtil with the root context's FreeMarker
 * configuration.
 */
package com.calvevan;

import com.ctrip.framework.apollo.spring.annotation.EnableApolloConfig;
import com.we.core.web.util.FtlUtil;

import javax.servlet.ServletContext;

import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.ServletContextAware;
import org.springframework.web.context.WebApplicationContext;

@Component
@Configuration
@EnableApolloConfig(value = {"application"}, order = 10)
public class Setup implements ServletContextAware {

	@Override
    public void setServletContext(ServletContext context) {
		// The root context comes from ContextLoader; it must already be initialized here, or
		// getBean below fails.
		WebApplicationContext rootContext = ContextLoader.getCurrentWebApplicationContext();
		// A bean named "configuration" must exist and be a FreeMarker Configuration, otherwise the
		// cast fails at startup.
		FtlUtil.initConfiguration((freemarker.template.Configuration)rootContext.getBean("configuration"), context, "/","config/ftl.properties");
	}

}
