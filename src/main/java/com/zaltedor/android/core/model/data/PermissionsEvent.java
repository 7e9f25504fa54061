/*
 * An empty type with no fields or methods, so an instance carries nothing but its type.
 */
package com.zaltedor.android.core.model.data;

public class PermissionsEvent {}
