/*
 * Runs at the head of class_408's method_25404 key handler, so that a plain Enter press calls
 * method_2375 on field_21616's window and consumes the key when field_21616 reports true from
 * method_53867.
 */
package ru.lorveto.enter.mixin;

import net.minecraft.class_408;
import net.minecraft.class_4717;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_408.class)
public abstract class ChatScreenMixin {
    @Shadow
    class_4717 field_21616;

    @Inject(method = "method_25404", at = @At("HEAD"), cancellable = true)
    private void enter$completeSuggestionBeforeSending(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        boolean isEnter = keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER;
        boolean hasCtrl = (modifiers & GLFW.GLFW_MOD_CONTROL) != 0;

        // Ctrl+Enter, and any other key, falls through to the original handler untouched.
        if (!isEnter || hasCtrl) {
            return;
        }

        if (this.field_21616 == null || !this.field_21616.method_53867()) {
            return;
        }

        // The cast works because Mixin applies ChatInputSuggestorAccessor to class_4717 at
        // runtime.
        class_4717.class_464 window = ((ChatInputSuggestorAccessor) this.field_21616).enter$getWindow();
        if (window == null) {
            return;
        }

        // Accept the selected suggestion instead of sending the message
        window.method_2375();
        // Setting a return value cancels the rest of method_25404, so the original code never sees
        // this Enter press.
        cir.setReturnValue(true);
    }
}
