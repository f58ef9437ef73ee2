/*
 * Checked exception that carries only a message string, for questionnaire errors.
 */
package com.fendafen.zzss480.object.questionnaire;

public class QuestionException extends Exception {
    public QuestionException(String msg) {
        super(msg);
    }
}
