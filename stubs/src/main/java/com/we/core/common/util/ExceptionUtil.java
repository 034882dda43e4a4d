// Stand-in for the maker's core library, which no registry serves: only the business exception
// that QiniuService throws.
package com.we.core.common.util;

public final class ExceptionUtil {

    public static BusinessException bEx(String message) {
        return new BusinessException(message);
    }

    public static class BusinessException extends RuntimeException {
        public BusinessException(String message) {
            super(message);
        }
    }
}
