/*
 * Exposes a single domain AndroidLogger instance that uses the tag "Launcher".
 */
package com.components.logger

object AndroidLogger : com.jalvivio.domain.logger.AndroidLogger(
    tag = "Launcher"
)
