// Stand-in for the maker's single-sign-on client, which no registry serves: only the marker that
// HeartbeatController carries. The sign-on service itself is not rebuilt.
package com.we.sso.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface NotSSo {
}
