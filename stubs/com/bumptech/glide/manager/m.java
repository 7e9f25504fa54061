/*
 * Stands in for Glide's request manager tree node (com.bumptech.glide.manager.RequestManagerTreeNode)
 * under its obfuscated name.
 */
package com.bumptech.glide.manager;

public interface m extends RequestManagerTreeNode {
}
