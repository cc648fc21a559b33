/*
 * Holds a word and its hint text as a fixed pair; lexeme() and toString() both return the word,
 * and length() counts its characters.
 */
package com.fenvidor.search.maker.puzle.game;

/**
 * A puzzle word and the hint shown for it.
 */
public class Word {
    private final String lexeme;
    private final String definition;

    public Word(String lexeme, String definition) {
        this.lexeme = lexeme;
        this.definition = definition;
    }

    public String lexeme() {
        return lexeme;
    }

    public String getDefinition() {
        return definition;
    }

    public int length() {
        return lexeme.length();
    }

    @Override
    public String toString() {
        return lexeme;
    }
}
