/*
 * Empty marker interface that declares no members and only supplies a shared type.
 */
package com.prilazo.alto.launcher.domain.source

interface Source
