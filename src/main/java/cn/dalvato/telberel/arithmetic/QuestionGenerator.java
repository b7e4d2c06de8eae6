/*
 * Builds arithmetic questions and three multiple-choice answers for them. Each generate method
 * sets the operands, the operation code and the result in fields, asks generateDistractors for two
 * nearby wrong values, and fills choices with the result at a random index from 0 to 2. Callers
 * read the equation through the getters and symbol methods after a generate call; the fields keep
 * the last question until the next call.
 */
package cn.dalvato.telberel.arithmetic;

import java.util.ArrayList;
import java.util.Random;

public class QuestionGenerator {

	/**
	 * Cleared and refilled by every generate call; getChoices returns this same list, so a held
	 * reference shows the newest question.
	 */
	ArrayList<AnswerChoice> choices=new ArrayList<AnswerChoice>();
	int operandA=0;
	int operandB=0;
	int operation=0;
	int result=0;
	/**
	 * Sized three at first, but generateDistractors replaces it with a two-element array.
	 */
	int[]distractors=new int[3];
	int mode;
	int operandC;
	public int getOperandC() {
		return operandC;
	}
	public ArrayList<AnswerChoice> getChoices() {
		return choices;
	}

	{
		distractors[0]=0;
		distractors[1]=0;
		mode=0;
		operandC=0;
	}
	
	// Two wrong answers close to the correct value, one above and one below it
	private int[] generateDistractors(int correctValue)
	{
		int[]dis=new int[2];
		Random ra=new Random();
		// Every caller passes the result field, so the redraw loops end with dis[0] from result+1
		// to result+5 and dis[1] from result-5 to result-1, which keeps all three choices
		// distinct; result 7 could give 9 and 4, and result 0 always gives a negative lower value.
		dis[0]=ra.nextInt(5)+correctValue;
		while(result==dis[0])
		{
			dis[0]=ra.nextInt(6)+correctValue;
		}
		dis[1]=correctValue-ra.nextInt(5);
		while(dis[0]==dis[1])
		{
			dis[1]=correctValue-ra.nextInt(6);
		}
		while(result==dis[1])
		{
			dis[1]=correctValue-ra.nextInt(6);
		}
		
		return dis;
		
	}
	public int getOperandA() {
		return operandA;
	}
	public int getOperandB() {
		return operandB;
	}
	public int getOperation() {
		return operation;
	}

	/**
	 * Maps operation codes 0 to 4 to display text, with a word label for code 4; any other code
	 * falls back to "+".
	 */
	public String getOperationSymbol()
	{
		String result="+";
		switch(operation)
		{
		case 0:
			result="+";
			break;
		case 1:
			result="-";
			break;
		case 2:
			result="x";
			break;
		case 3:
			result="÷";
			break;
		case 4:
			result=" 求余";
			break;
				
		}
		
		
		return result;
				
	}
	/**
	 * Maps mode codes 0 to 3 the same way; the activity shows this sign before the unknown on the
	 * right side.
	 */
	public String getModeSymbol()
	{
		String result="+";
		switch(mode)
		{
		case 0:
			result="+";
			break;
		case 1:
			result="-";
			break;
		case 2:
			result="x";
			break;
		case 3:
			result="÷";
			break;
	
				
		}
		return result;
	}
	/**
	 * With random true, op is ignored and an operation from 0 to 3 is drawn. Addition and
	 * subtraction use operands below maxValue. Multiplication and division use operands below 10
	 * in random mode and below maxValue/10 otherwise, so the non-random products need maxValue of
	 * at least 10.
	 */
	public void generateQuestion(int op,int maxValue,boolean random)
	{
		if(random)
		{
			Random ra=new Random();
			operation=ra.nextInt(4);
			switch(operation)
			{
			case 0:
				operandA=ra.nextInt(maxValue);
				operandB=ra.nextInt(maxValue);
				result=operandA+operandB;
				break;
			case 1:
				operandA=ra.nextInt(maxValue);
				operandB=ra.nextInt(maxValue);
				// Redraws both operands until A >= B, so the difference is never negative.
				while(operandA<operandB)
				{
					operandA=ra.nextInt(maxValue);
					operandB=ra.nextInt(maxValue);
				}
				result=operandA-operandB;
				break;
			case 2:
				operandA=ra.nextInt(10);
				operandB=ra.nextInt(10);
				result=operandA*operandB;
				break;
			case 3:
				// Division draws the quotient and a non-zero divisor first and multiplies them, so
				// the division is exact: quotient 3 with divisor 4 gives 12 ÷ 4.
				result=ra.nextInt(10);
				operandB=ra.nextInt(10);
				while(operandB==0)
				{
					operandB=ra.nextInt(10);
				}
				operandA=result*operandB;
			}
			
			distractors=generateDistractors(result);
			
			// Puts the correct answer at index 0, 1 or 2, with distractors[0] always listed before
			// distractors[1].
			int index=ra.nextInt(3);
			AnswerChoice answerChoice;
			choices.clear();
			if(index==0)
			{
				answerChoice=new AnswerChoice(result, true);
				choices.add(0,answerChoice);
				answerChoice=new AnswerChoice(distractors[0], false);
				choices.add(answerChoice);
				answerChoice=new AnswerChoice(distractors[1], false);
				choices.add(answerChoice);
				
			}
		
			if(index==1)
			{
				answerChoice=new AnswerChoice(distractors[0], false);
				choices.add(answerChoice);
				
				answerChoice=new AnswerChoice(result, true);
				choices.add(answerChoice);
				
				answerChoice=new AnswerChoice(distractors[1], false);
				choices.add(answerChoice);
				
			}
			else if(index==2)
			{
				answerChoice=new AnswerChoice(distractors[0], false);
				choices.add(answerChoice);
				
				answerChoice=new AnswerChoice(distractors[1], false);
				choices.add(answerChoice);
				
				answerChoice=new AnswerChoice(result, true);
				choices.add(answerChoice);
				
				
				
			}
		}
		else
		{
			Random ra=new Random();
			operation=op;
			switch(operation)
			{
			case 0:
				operandA=ra.nextInt(maxValue);
				operandB=ra.nextInt(maxValue);
				result=operandA+operandB;
				break;
			case 1:
				operandA=ra.nextInt(maxValue);
				operandB=ra.nextInt(maxValue);
				while(operandA<operandB)
				{
					operandA=ra.nextInt(maxValue);
					operandB=ra.nextInt(maxValue);
				}
				result=operandA-operandB;
				break;
			case 2:
				// maxValue/10 truncates, so max 25 limits both factors to 0 or 1.
				operandA=ra.nextInt(maxValue/10);
				operandB=ra.nextInt(maxValue/10);
				result=operandA*operandB;
				break;
			case 3:
				result=ra.nextInt(maxValue/10);
				operandB=ra.nextInt(maxValue/10);
				while(operandB==0)
				{
					operandB=ra.nextInt(maxValue/10);
				}
				operandA=result*operandB;
				
			}
			
			distractors=generateDistractors(result);
			
			int index=ra.nextInt(3);
			AnswerChoice answerChoice;
			choices.clear();
			if(index==0)
			{
				answerChoice=new AnswerChoice(result, true);
				choices.add(0,answerChoice);
				answerChoice=new AnswerChoice(distractors[0], false);
				choices.add(answerChoice);
				answerChoice=new AnswerChoice(distractors[1], false);
				choices.add(answerChoice);
				
			}
		
			if(index==1)
			{
				answerChoice=new AnswerChoice(distractors[0], false);
				choices.add(answerChoice);
				
				answerChoice=new AnswerChoice(result, true);
				choices.add(answerChoice);
				
				answerChoice=new AnswerChoice(distractors[1], false);
				choices.add(answerChoice);
				
			}
			else if(index==2)
			{
				answerChoice=new AnswerChoice(distractors[0], false);
				choices.add(answerChoice);
				
				answerChoice=new AnswerChoice(distractors[1], false);
				choices.add(answerChoice);
				
				answerChoice=new AnswerChoice(result, true);
				choices.add(answerChoice);
				
				
				
			}
			else if(index==3)
			{
				answerChoice=new AnswerChoice(distractors[0], false);
				choices.add(answerChoice);
				
				answerChoice=new AnswerChoice(distractors[1], false);
				choices.add(answerChoice);
				
				answerChoice=new AnswerChoice(distractors[2], false);
				choices.add(answerChoice);
				
				
				
			}
		
			
			
		}
	
	}
	
	/**
	 * Sets up a three-operand question shown as "A op B = C mode ?". With op1 0, mode 0 asks for
	 * A+B-C and mode 1 for C-A-B, and both redraw all operands until the result is not negative.
	 * op1 1 computes A-B-C or B+C-A once without redrawing, and any other op1 uses the op1 0
	 * formulas once without redrawing.
	 */
	public void generateQuestionWithMode(int op1,int op2,int maxValue)
	{
		operation=op1;
		mode=op2;
		
		Random ra=new Random();
		// All three operands are below maxValue, so maxValue must be positive or Random.nextInt
		// throws.
		operandA=ra.nextInt(maxValue);
		operandB=ra.nextInt(maxValue);
		operandC=ra.nextInt(maxValue);
		
		switch(op1)
		{
		case 0:
			if(op2==0)
			{
				// A 2, B 3, C 9 gives -4 and is redrawn; A 6, B 3, C 4 is kept with result 5.
				while((operandA+operandB-operandC)<0)
				{
					operandA=ra.nextInt(maxValue);
					operandB=ra.nextInt(maxValue);
					operandC=ra.nextInt(maxValue);
				}
				result=operandA+operandB-operandC;
			}
			else if(op2==1)
			{
				while((operandC-operandA-operandB)<0)
				{
					operandA=ra.nextInt(maxValue);
					operandB=ra.nextInt(maxValue);
					operandC=ra.nextInt(maxValue);
				}
				result=operandC-operandA-operandB;
			}
			break;
		case 1:
			if(op2==0)
			{
				result=operandA-operandB-operandC;
			}
			else if(op2==1)
			{
				result=-operandA+operandB+operandC;
			}
			break;
		default:
			if(op2==0)
			{
				result=operandA+operandB-operandC;
			}
			else if(op2==1)
			{
				result=operandC-operandA-operandB;
			}
			break;
		}
		
		distractors=generateDistractors(result);
		
		// The choice order follows generateQuestion, and the activity maps list index i to button
		// i+1.
		int index=ra.nextInt(3);
		AnswerChoice answerChoice;
		choices.clear();
		if(index==0)
		{
			answerChoice=new AnswerChoice(result, true);
			choices.add(0,answerChoice);
			answerChoice=new AnswerChoice(distractors[0], false);
			choices.add(answerChoice);
			answerChoice=new AnswerChoice(distractors[1], false);
			choices.add(answerChoice);
			
		}
	
		if(index==1)
		{
			answerChoice=new AnswerChoice(distractors[0], false);
			choices.add(answerChoice);
			
			answerChoice=new AnswerChoice(result, true);
			choices.add(answerChoice);
			
			answerChoice=new AnswerChoice(distractors[1], false);
			choices.add(answerChoice);
			
		}
		else if(index==2)
		{
			answerChoice=new AnswerChoice(distractors[0], false);
			choices.add(answerChoice);
			
			answerChoice=new AnswerChoice(distractors[1], false);
			choices.add(answerChoice);
			
			answerChoice=new AnswerChoice(result, true);
			choices.add(answerChoice);	
		}
		else if(index==3)
		{
			answerChoice=new AnswerChoice(distractors[0], false);
			choices.add(answerChoice);
			
			answerChoice=new AnswerChoice(distractors[1], false);
			choices.add(answerChoice);
			
			answerChoice=new AnswerChoice(result, true);
			choices.add(answerChoice);
		}
		
		
		
		
	}

	
}
