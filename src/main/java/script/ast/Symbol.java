/*
 * Symbol table entry with a name, an index that starts at -1 and a declaration type. The
 * two-argument constructor rejects any declType other than 110, 88, 123, 154 or 155 with an
 * IllegalArgumentException. toString renders declType through m_2.J1, followed by the name.
 */
package script.ast;

import text.TextFormatter;

/**
 * A symbol table entry with a name, an index and a declaration type.
 */
public final class Symbol {

    public String name;
    public int index = -1;
    public int declType;
    public Statement scopeRef;

    public Symbol() {}

    public Symbol(int declType, String name) {
        this.name = name;
        if (declType != 110 && declType != 88 && declType != 123 && declType != 154 && declType != 155) {
            throw new IllegalArgumentException(TextFormatter.concat("Invalid declType: ", declType));
        }
        this.declType = declType;
    }

    @Override
    public final String toString() {
        return "Symbol (" + androidx.activity.m_2.J1(declType) + ") name=" + name;
    }

}
