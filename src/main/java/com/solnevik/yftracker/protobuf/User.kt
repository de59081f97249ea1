/*
 * Carries a single action timestamp as a Long.
 */
package com.solnevik.yftracker.protobuf

data class User(var action_time: Long)
