/*
 * Calls ChatScreenMixin's key handler reflectively against a stub suggestor and checks that plain
 * Enter or keypad Enter accepts a shown suggestion and cancels the event, while Ctrl+Enter, Tab or
 * a closed suggestion window leave it to the game.
 */
package ru.lorveto.enter.mixin;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import java.lang.reflect.Method;
import net.minecraft.class_4717;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ChatScreenMixinTest {
    // The accessor and the weaving in press are the game's and the loader's part.
    static class Suggestor extends class_4717 implements ChatInputSuggestorAccessor {
        public class_464 enter$getWindow() {
            return field_21612;
        }
    }

    static String press(int key, int modifiers, String suggestion) throws Exception {
        Suggestor suggestor = new Suggestor();
        if (suggestion != null) {
            // Built as an inner instance of this suggestor, so method_2375 writes into this
            // suggestor's text; a null suggestion leaves the window null and the suggestor closed.
            suggestor.field_21612 = suggestor.new class_464();
            suggestor.field_21612.suggestion = suggestion;
        }
        ChatScreenMixin screen = new ChatScreenMixin() {};
        screen.field_21616 = suggestor;
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_25404", true);
        // Assumes the mixin declares exactly one method, since getDeclaredMethods returns methods
        // in no fixed order.
        Method handler = ChatScreenMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        handler.invoke(screen, key, 0, modifiers, cir);
        // Null means the handler did not cancel.
        return cir.isCancelled() ? suggestor.text : null;
    }

    @Test
    public void enterAcceptsShownSuggestion() throws Exception {
        assertEquals("/gamemode", press(GLFW_KEY_ENTER, 0, "/gamemode"));
        assertEquals("/give", press(GLFW_KEY_KP_ENTER, 0, "/give"));
    }

    @Test
    public void otherKeysAndClosedSuggestionsKeepGameHandling() throws Exception {
        assertNull(press(GLFW_KEY_ENTER, GLFW_MOD_CONTROL, "/gamemode"));
        assertNull(press(GLFW_KEY_TAB, 0, "/gamemode"));
        assertNull(press(GLFW_KEY_ENTER, 0, null));
    }
}
