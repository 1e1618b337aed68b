/*
 * Declares an empty interface with no members, so implementers gain no required methods.
 */
package com.prilazo.alto.launcher.domain.common.repository

interface Repository
