/*
 * Converts stored Key records into KeyEntity, replacing null numbers with -1 and null strings with
 * an empty string.
 */
package com.prilazo.alto.launcher.data.mapper

import com.dalravex.storage.entities.key.Key
import com.prilazo.alto.launcher.domain.entities.key.KeyAction
import com.prilazo.alto.launcher.domain.entities.key.KeyEntity
import com.jalvivio.domain.mapper.Mapper

object KeyMapper : Mapper<Key, KeyEntity>() {
    override fun map(from: Key): KeyEntity {
        return KeyEntity(
            action = getAction(from),
            handle = from.handle ?: -1,
            meta = from.meta ?: -1,
            type = from.type ?: ""
        )
    }

    private fun getAction(key: Key): KeyAction {
        // Only the action "key" yields a Code; any other value, including null, yields an Action.
        // For example, null becomes Action("").
        return if (key.action == "key") KeyAction.Code(key.key ?: -1) else
            KeyAction.Action(key.action ?: "")
    }
}
