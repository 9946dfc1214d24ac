// Stand-in for the game's chat suggestor.
package net.minecraft;

public class class_4717 {
    public String text = "";
    public class_464 field_21612;

    public boolean method_53867() {
        return field_21612 != null;
    }

    public class class_464 {
        public String suggestion;

        public void method_2375() {
            text = suggestion;
        }
    }
}
