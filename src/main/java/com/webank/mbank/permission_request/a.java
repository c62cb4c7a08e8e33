/*
 * Holds only an empty final class with no fields or methods.
 */
package com.webank.mbank.permission_request;

public final class a {
}
