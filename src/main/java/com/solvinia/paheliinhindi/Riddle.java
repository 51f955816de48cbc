/*
 * Holds one riddle's question text, fixed when it is constructed.
 */
package com.solvinia.paheliinhindi;

public class Riddle {
    private final String question;

    public Riddle(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }
}
