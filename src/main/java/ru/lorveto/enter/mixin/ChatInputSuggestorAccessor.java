/*
 * Exposes class_4717's private field_21612 through a Mixin-generated getter, read by casting a
 * class_4717 instance to this interface.
 */
package ru.lorveto.enter.mixin;

import net.minecraft.class_4717;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4717.class)
public interface ChatInputSuggestorAccessor {
    @Accessor("field_21612")
    class_4717.class_464 enter$getWindow();
}
