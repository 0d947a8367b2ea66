/*
 * Prints four ids from e_2 and h_2, each labelled with its qualified field name and shown in
 * hexadecimal.
 */
import d.a.e_2;
import d.a.h_2;

/** A caller that uses the ids as an app would: the compiler copies each value into this class. */
public class Example {
    public static void main(String[] args) {
        print("e_2.abc_ic_ab_back_material", e_2.abc_ic_ab_back_material);
        print("h_2.abc_action_bar_up_description", h_2.abc_action_bar_up_description);
        print("e_2.abc_ic_search_api_material", e_2.abc_ic_search_api_material);
        print("h_2.abc_search_hint", h_2.abc_search_hint);
    }

    private static void print(String name, int id) {
        // toHexString drops leading zeros and reads the int as unsigned, so 0x7F080001 prints as
        // 7f080001.
        System.out.println(name + " = 0x" + Integer.toHexString(id));
    }
}
